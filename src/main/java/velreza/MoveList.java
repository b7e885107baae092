/*
 * Keeps generated moves in a doubly linked list between two sentinel nodes and recycles detached
 * nodes, together with their Move objects, through a free list chained by next. add and addFirst
 * take a node from the free list when there is one and overwrite its move in place, and otherwise
 * allocate. clear splices the whole chain onto the free list in one step, and the iterator's
 * remove pushes back a single node. partialSort reorders nodes by score before the list is
 * iterated. size counts the nodes between the sentinels.
 */
package velreza;

import java.util.Iterator;

/**
 * Двусвязный список ходов с пулом свободных узлов.
 */
public final class MoveList implements Iterable<Move>
{
    public static final class Node
    {
        public Node next, prev;
        public Move move;

        public Node(Move move) { this.move = move; }
    }

    /**
     * Sentinels with null moves; every live node lies strictly between them, so linking never has
     * to check for null neighbours.
     */
    public final Node head, tail;
    /**
     * freeList is singly linked through next; prev links of free nodes are stale. cachedNode is
     * only set to null by clear here.
     */
    public Node cachedNode, freeList;
    public int size;

    public MoveList()
    {
        this.head = new Node(null);
        this.tail = new Node(null);
        this.head.next = this.tail;
        this.tail.prev = this.head;
        this.size = 0;
    }

    public final void add(int from, int to, int ownBits, int newOwnBits, int oppBits, int newOppBits, short score)
    {
        Node node = this.freeList;
        if (node == null)
        {
            Move move = new Move(from, to, ownBits, newOwnBits, oppBits, newOppBits, score);
            node = new Node(move);
        }
        else
        {
            // Reused nodes keep their Move object, so a Move handed out earlier may be overwritten
            // by a later add.
            this.freeList = node.next;
            node.move.from = (byte)from;
            node.move.to = (byte)to;
            // Same value the Move constructor derives: the XOR of the masks before and after. With
            // the zeros passed by addQuiet it is ownBits ^ newOwnBits.
            node.move.kingChangeBits = ownBits ^ newOwnBits ^ newOppBits;
            node.move.capturedBits = oppBits;
            node.move.score = score;
        }
        node.prev = this.tail.prev;
        node.next = this.tail;
        this.tail.prev.next = node;
        this.tail.prev = node;
        ++this.size;
    }

    public final void addQuiet(int from, int to, int ownBits, int newOwnBits, short score)
    { this.add(from, to, ownBits, newOwnBits, 0, 0, score); }

    public final void clear()
    {
        if (this.head.next != this.tail)
        {
            // The last live node's next is pointed at the old free list and head.next becomes its
            // new start, so n nodes are freed in constant time. An empty list is left as it is.
            this.tail.prev.next = this.freeList;
            this.freeList = this.head.next;
            this.head.next = this.tail;
            this.tail.prev = this.head;
            this.cachedNode = null;
            this.size = 0;
        }
    }

    /**
     * Same reuse as add, but the move is always stored as non-capturing and is inserted directly
     * after head.
     */
    public final void addFirst(int from, int to, int ownBits, int newOwnBits, short score)
    {
        Node node = this.freeList;
        if (node == null)
        {
            Move move = new Move(from, to, ownBits, newOwnBits, 0, 0, score);
            node = new Node(move);
        }
        else
        {
            this.freeList = node.next;
            node.move.from = (byte)from;
            node.move.to = (byte)to;
            node.move.kingChangeBits = ownBits ^ newOwnBits;
            node.move.capturedBits = 0;
            node.move.score = score;
        }
        node.next = this.head.next;
        node.next.prev = node;
        node.prev = this.head;
        this.head.next = node;
        ++this.size;
    }

    // переносит до четырёх ходов с наибольшей оценкой в начало списка
    public final void partialSort()
    {
        short min1, min2, min3, min4;
        short score;
        if (this.size > 3)
        {
            // The four thresholds start from the first four scores, taking the running minimum,
            // and the scan then starts again at the first node.
            Node node = this.head.next, max1 = null, max2 = null, max3 = null, max4 = null;
            min1 = node.move.score;
            min2 = (short)Math.min(min1, node.next.move.score);
            min3 = (short)Math.min(min2, node.next.next.move.score);
            min4 = (short)Math.min(min3, node.next.next.next.move.score);
            while (node != this.tail)
            {
                score = node.move.score;

                // A node above a threshold takes that slot, and the older holders and thresholds
                // shift down one place toward max1 and min1.
                if (score > min4)
                {
                    min1 = min2;
                    min2 = min3;
                    max1 = max2;
                    max2 = max3;
                    max3 = max4;
                    min3 = min4;
                    max4 = node;
                    min4 = score;
                }
                else if (score > min3)
                {
                    min1 = min2;
                    min2 = min3;
                    max1 = max2;
                    max2 = max3;
                    min3 = score;
                    max3 = node;
                }
                else if (score > min2)
                {
                    min1 = min2;
                    max1 = max2;
                    min2 = score;
                    max2 = node;
                }
                else if (score > min1)
                {
                    min1 = score;
                    max1 = node;
                }
                node = node.next;
            }

            if (max1 != null)
            {
                max1.prev.next = max1.next;
                max1.next.prev = max1.prev;
                max2.prev.next = max2.next;
                max2.next.prev = max2.prev;
                max3.prev.next = max3.next;
                max3.next.prev = max3.prev;
                max4.prev.next = max4.next;
                max4.next.prev = max4.prev;
                // The relinking puts max4, max3, max2 and max1 right after head in that order. The
                // lower branches do the same with fewer nodes.
                this.head.next.prev = max1;
                max1.next = this.head.next;
                max1.prev = max2;
                max2.next = max1;
                max2.prev = max3;
                max3.next = max2;
                max3.prev = max4;
                max4.next = max3;
                max4.prev = this.head;
                this.head.next = max4;
            }
            else if (max2 != null)
            {
                max2.prev.next = max2.next;
                max2.next.prev = max2.prev;
                max3.prev.next = max3.next;
                max3.next.prev = max3.prev;
                max4.prev.next = max4.next;
                max4.next.prev = max4.prev;
                this.head.next.prev = max2;
                max2.next = this.head.next;
                max2.prev = max3;
                max3.next = max2;
                max3.prev = max4;
                max4.next = max3;
                max4.prev = this.head;
                this.head.next = max4;
            }
            else if (max3 != null)
            {
                max3.prev.next = max3.next;
                max3.next.prev = max3.prev;
                max4.prev.next = max4.next;
                max4.next.prev = max4.prev;
                this.head.next.prev = max3;
                max3.next = this.head.next;
                max3.prev = max4;
                max4.next = max3;
                max4.prev = this.head;
                this.head.next = max4;
            }
            else if (max4 != null)
            {
                max4.prev.next = max4.next;
                max4.next.prev = max4.prev;
                this.head.next.prev = max4;
                max4.next = this.head.next;
                max4.prev = this.head;
                this.head.next = max4;
            }
        }
        else if (this.size == 3)
        {
            // With three moves, Move objects are swapped between the nodes rather than relinking
            // them; node3 is the first node.
            Node node3 = this.head.next, node2 = node3.next, node1 = node2.next;
            Move move1 = node3.move, move2 = node2.move, move3 = node1.move;
            short score1 = move1.score, score2 = move2.score, score3 = move3.score;

            // Gives descending order; e.g. scores 5, 9, 7 take the branch s1<s2, s1<s3, s2>=s3 and
            // become 9, 7, 5.
            if (score1 < score2)
            {
                if (score1 < score3)
                {
                    node1.move = move1;
                    if (score2 < score3)
                    {
                        node3.move = move3;
                    }
                    else
                    {
                        node3.move = move2;
                        node2.move = move3;
                    }
                }
                else
                {
                    node2.move = move1;
                    node3.move = move2;
                }
            }
            else if (score3 >= score1)
            {
                node1.move = move2;
                node2.move = move1;
                node3.move = move3;
            }
            else if (score2 < score3)
            {
                node1.move = move2;
                node2.move = move3;
            }
        }
        else if (this.size == 2)
        {
            Node node = this.head.next;
            Move move1 = node.move, move2 = this.tail.prev.move;
            // Swapped only on strict less-than, so equal scores keep their order.
            if (move1.score < move2.score)
            {
                node.move = move2;
                this.tail.prev.move = move1;
            }
        }
    }

    @Override
    public final Iterator<Move> iterator()
    { return new MoveIterator(); }

    public final class MoveIterator implements Iterator
    {
        public Node current;

        public MoveIterator() { this.current = MoveList.this.head.next; }

        @Override
        public final boolean hasNext()
        { return this.current != MoveList.this.tail; }

        @Override
        public final Move next()
        {
            Move value = this.current.move;
            this.current = this.current.next;
            return value;
        }

        @Override
        public final void remove()
        {
            // Removes the node returned by the last next, which is current.prev. Before the first
            // next that node is head, and nothing is removed.
            if (this.current == null || this.current.prev == MoveList.this.head) return;

            Node prev = this.current.prev;

            prev.next.prev = prev.prev;
            prev.prev.next = prev.next;
            // current has already moved past this node, so reusing its next for the free list does
            // not disturb the iteration.
            prev.next = MoveList.this.freeList;
            MoveList.this.freeList = prev;
            --MoveList.this.size;
        }
    }

    @Override
    public final void finalize() throws Throwable
    {
        // clear moves the live nodes onto the free list, and the loop then walks that list
        // clearing each prev link.
        this.clear();
        this.head.next = null;
        while (this.freeList != null)
        {
            this.freeList.prev = null;
            this.freeList = this.freeList.next;
        }
        super.finalize();
    }
}
