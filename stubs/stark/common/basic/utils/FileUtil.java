// Stand-in for the stark framework's FileUtil (outside code): new file paths under the folder PathUtils.getInternalAppFilesPath() names.
package stark.common.basic.utils;


import com.blankj.utilcode.util.PathUtils;
import java.io.File;

public class FileUtil {
    public static String generateFilePath(String folder, String suffix) {
        File dir = new File(PathUtils.getInternalAppFilesPath() + folder);
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + suffix).getPath();
    }
}
