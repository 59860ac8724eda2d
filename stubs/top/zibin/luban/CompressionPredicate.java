// Stand-in for Luban's CompressionPredicate (top.zibin:Luban, not served).
package top.zibin.luban;

/** Decides per path whether Luban compresses the image (true) or passes it through. */
public interface CompressionPredicate {
    boolean apply(String path);
}
