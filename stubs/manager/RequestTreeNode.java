// Stands in for Glide's RequestManagerTreeNode.
package manager;

public interface RequestTreeNode {
}
