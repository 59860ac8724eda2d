// Stand-in for Luban's OnCompressListener (top.zibin:Luban, not served).
package top.zibin.luban;

import java.io.File;

/** Told on the main thread: once at the start, then per image its result file or its failure. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
