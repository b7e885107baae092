/*
 * One node of the named-openings tree. name is not final because OpeningTree.add renames a node
 * when an opening ends on it, and children holds the runs that may follow.
 */
package openings;

import java.util.ArrayList;

/**
 * A node of the named-openings tree: a run of one side's steps ("c3d4", a multi-capture from its
 * start to its end square) and the name of the opening that reaches it.
 */
public final class OpeningNode {
    public final String key;
    public String name;
    public final ArrayList<OpeningNode> children = new ArrayList<OpeningNode>();

    public OpeningNode(String key, String name) {
        this.key = key;
        this.name = name;
    }
}
