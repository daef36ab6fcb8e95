// Stand-in for the support library's owner of nodes that are sorted by their bounds.
package bounds;

public interface BoundsAdapter {
}
