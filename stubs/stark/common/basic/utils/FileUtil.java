// Stand-in for the stark framework's FileUtil (outside code): new file paths under the folder q_2.b() names.
package stark.common.basic.utils;

import com.blankj.utilcode.util.q_2;

import java.io.File;

public class FileUtil {
    public static String generateFilePath(String folder, String suffix) {
        File dir = new File(q_2.b() + folder);
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + suffix).getPath();
    }
}
