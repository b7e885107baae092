/*
 * Each constructor stores different types in primary and secondary, giving three separate roles.
 * With a preference database, it reads long values by key and inserts rows inside a transaction.
 * With a path and pending writes, it answers snapshot queries: a complete overwrite wins, and
 * otherwise child writes are layered over server or cached data. With a compute function, it
 * memoizes serializers per class and per list of type arguments, storing failures as well as
 * successes.
 */
package database

import androidx.work.impl.WorkDatabase

import java.util.ArrayList

import kotlin.reflect.KClass
import kotlin.reflect.KType

import prefs.Preference
import prefs.PreferenceInsertAdapter
import roomdb.LocalDatabase
import roomdb.SqlQuery
import kotlinx.serialization.KSerializer
import serialcache.CacheEntry
import serialcache.ClassValueCache
import serialcache.ParametrizedCache
import serialcache.SoftReferenceHolder
import serialcache.TypeKey
import snapshot.EmptySnapshotNode
import snapshot.NamedChild
import snapshot.NodeKey
import snapshot.SnapshotNode
import treeutil.Assertions
import treeutil.ValueTree
import viewcache.CachedNode

/**
 * Depending on the constructor, wraps a preference store, the pending writes seen from a path,
 * or a cache of serializers computed per class and type arguments.
 */
class SnapshotRepository : ParametrizedCache {
    /**
     * Each method casts this field to the type its constructor stored, so calling a method that
     * belongs to another role fails with ClassCastException.
     */
    @JvmField
    val primary: Any

    @JvmField
    val secondary: Any

    constructor(workDatabase: WorkDatabase) {
        this.primary = workDatabase
        // The adapter is built once here and reused by every insertPreference call.
        this.secondary = PreferenceInsertAdapter(workDatabase)
    }

    constructor(path: NodePath, pendingWrites: PendingWrites) {
        this.primary = path
        this.secondary = pendingWrites
    }

    constructor(compute: (KClass<*>, List<*>) -> KSerializer<*>?) {
        this.primary = compute
        // Starts empty; getOrCompute fills it lazily, with one holder per Java class.
        this.secondary = ClassValueCache<SoftReferenceHolder<CacheEntry>>()
    }

    /**
     * Returns null when a complete overwrite covers the child, so the pending write decides the
     * value. Otherwise it returns the server child with any deeper writes applied.
     */
    fun calculateServerDiff(childPath: NodePath, eventSnap: SnapshotNode?, serverSnap: SnapshotNode?): SnapshotNode? {
        val pendingWrites = this.secondary as PendingWrites
        val path = this.primary as NodePath
        Assertions.hardAssert(
            "Either existingEventSnap or existingServerSnap must exist",
            eventSnap != null || serverSnap != null
        )
        val fullPath = path.append(childPath)
        return if (pendingWrites.writes.completeNode(fullPath) != null) {
            null
        } else {
            val childWrites = pendingWrites.writes.childWrites(fullPath)
            // With no writes below the child, the server data is returned untouched and no apply
            // is done.
            if (childWrites.tree.isEmpty()) {
                serverSnap!!.childAt(childPath)
            } else {
                childWrites.apply(serverSnap!!.childAt(childPath))
            }
        }
    }

    /**
     * Checks first for a complete overwrite at the child. Failing that, it uses the cached node
     * only if that node holds the child completely, layering pending writes on top. Otherwise it
     * returns null because the value is unknown.
     */
    fun findSnapshot(key: NodeKey, cachedNode: CachedNode): SnapshotNode? {
        val pendingWrites = this.secondary as PendingWrites
        val path = this.primary as NodePath
        val childPath = path.child(key)
        val complete = pendingWrites.writes.completeNode(childPath)
        if (complete != null) {
            return complete
        }
        if (cachedNode.hasCompleteChild(key)) {
            return pendingWrites.writes.childWrites(childPath).apply(cachedNode.indexedNode.node.immediateChild(key))
        }
        return null
    }

    fun getLongValue(key: String?): Long? {
        val database = this.primary as LocalDatabase
        // The acquired query and the cursor are both released in the finally block below, even if
        // reading throws.
        val query = SqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        query.bindString(1, key)
        database.assertNotSuspending()
        val cursor = database.query(query)
        return try {
            // A missing row and a stored SQL NULL both give null, so callers cannot tell the two
            // apart.
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) cursor.getLong(0) else null
            } else {
                null
            }
        } finally {
            cursor.close()
            query.release()
        }
    }

    override fun getOrCompute(key: KClass<*>, types: ArrayList<*>): Result<KSerializer<*>?> {
        val holder = (this.secondary as ClassValueCache<*>).get(key.java) as SoftReferenceHolder<CacheEntry>
        // When the soft reference has been cleared, getOrSet is asked for an entry, with a new
        // empty CacheEntry as the fallback, so serializers computed earlier for this class may be
        // computed again.
        val entry = holder.reference.get() ?: holder.getOrSet { CacheEntry() }
        val typeKeys = ArrayList<TypeKey>(types.size)
        for (type in types) {
            typeKeys.add(TypeKey(type as KType))
        }
        val serializers = entry.serializers
        var cached = serializers.get(typeKeys)
        if (cached == null) {
            // runCatching turns an exception from compute into a failed Result. That Result is
            // stored like a success, so later lookups with the same key return the failure without
            // calling compute.
            val computed = runCatching {
                (this.primary as (KClass<*>, List<*>) -> KSerializer<*>?).invoke(key, types)
            }
            // If a result was stored for these type keys in the meantime, putIfAbsent returns it,
            // and that stored result is returned instead of the one just computed.
            cached = serializers.putIfAbsent(typeKeys, computed) ?: computed
        }
        return cached
    }

    /**
     * Only a complete overwrite counts here; partial writes below the path give null.
     */
    fun getSnapshot(childPath: NodePath): SnapshotNode? {
        val pendingWrites = this.secondary as PendingWrites
        val fullPath = (this.primary as NodePath).append(childPath)
        return pendingWrites.writes.completeNode(fullPath)
    }

    fun insertPreference(preference: Preference) {
        val database = this.primary as LocalDatabase
        // endTransaction without setTransactionSuccessful rolls the transaction back, so an insert
        // that throws leaves no row.
        database.assertNotSuspending()
        database.beginTransaction()
        try {
            (this.secondary as PreferenceInsertAdapter).insert(preference)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Builds the children of the node at path with pending writes applied. A complete overwrite at
     * path replaces all server children.
     */
    fun mergeDiff(serverChildren: SnapshotNode): SnapshotNode {
        val pendingWrites = this.secondary as PendingWrites
        val path = this.primary as NodePath
        var result: SnapshotNode = EmptySnapshotNode.EMPTY
        val topLevel = pendingWrites.writes.completeNode(path)
        if (topLevel != null) {
            // A leaf overwrite has no children, so the result stays empty.
            if (!topLevel.isLeaf()) {
                for (child in topLevel) {
                    result = result.updateChild(child.key, child.node)
                }
            }
            return result
        }
        val childWrites = pendingWrites.writes.childWrites(path)
        val iterator = serverChildren.iterator()
        while (iterator.hasNext()) {
            val child = iterator.next()
            // Each server child receives only the writes under its own key; for example, a write
            // at a/b changes only b inside child a.
            val node = childWrites.childWrites(NodePath(child.key)).apply(child.node)
            result = result.updateChild(child.key, node)
        }
        // Second pass: whole-child overwrites, including keys the server lacks, replace what the
        // first pass produced, so they win over server data.
        val arrayList = ArrayList<NamedChild>()
        val tree = childWrites.tree
        val value = tree.value
        // A value at the root of the write tree overwrites this whole node, so every one of its
        // children is taken.
        if (value != null) {
            for (child in value as SnapshotNode) {
                arrayList.add(NamedChild(child.key, child.node))
            }
        } else {
            val subtreeIterator = tree.children.iterator()
            while (subtreeIterator.hasNext()) {
                val entry = subtreeIterator.next() as Map.Entry<*, *>
                val subtree = entry.value as ValueTree<*>
                // Only direct children that carry a value are taken; deeper partial writes were
                // already applied in the first loop.
                if (subtree.value != null) {
                    arrayList.add(NamedChild(entry.key as NodeKey, subtree.value as SnapshotNode))
                }
            }
        }
        val childIterator = arrayList.iterator()
        while (childIterator.hasNext()) {
            val child = childIterator.next()
            result = result.updateChild(child.key, child.node)
        }
        return result
    }
}
