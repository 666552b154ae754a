package app.solbevik;

import android.content.Context;

import java.io.File;

/** Where crash logs are kept on disk. */
public final class NpthFiles {
    public static File getNpthDir(Context context) {
        return new File(context.getFilesDir(), "npth");
    }
}
