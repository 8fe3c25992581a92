/*
 * File helpers that swallow I/O errors instead of throwing them; readTextFile is the only public
 * entry point.
 */
package app.util;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public final class FileUtils {
    /**
     * Returns false when the path already exists, even as a directory; otherwise returns the
     * result of mkdirs.
     */
    private static boolean createDirectory(String dir) {
        File dirFile = new File(dir);
        return dirFile.exists() ? false : dirFile.mkdirs();
    }

    /**
     * False when the file already exists or when creating it throws.
     */
    private static boolean createFile(String filePath) {
        File file = new File(filePath);
        boolean result = false;
        if (!file.exists()) {
            try {
                result = file.createNewFile();
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * Returns null when the file does not exist, an empty string when reading throws, and
     * otherwise the file's text.
     */
    public static String readTextFile(String dir, String fileName) {
        FileReader fileReader = null;
        String content = null;
        try {
            File file = new File(dir, fileName);
            if (file.exists()) {
                // The buffer holds file.length() characters, which is the size in bytes; only the
                // characters that the read call gives back are kept.
                char[] buffer = new char[(int) file.length()];
                fileReader = new FileReader(file);
                int count = fileReader.read(buffer);
                content = String.valueOf(buffer, 0, Math.max(count, 0));
            }
        } catch (Exception ex) {
            ex.getMessage();
            content = "";
        } finally {
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }
        }

        return content;
    }

    private static void writeTextFile(String filePath, String content) {
        File file = new File(filePath);
        FileWriter fileWriter = null;
        try {
            // Opened with append set to false, so any existing content is replaced; write errors
            // are ignored.
            fileWriter = new FileWriter(file, false);
            fileWriter.write(content);
        } catch (Exception ignored) {
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static long getFileLength(String dir, String fileName) {
        File file = new File(dir, fileName);
        // A missing file counts as length 0.
        return file.exists() ? file.length() : 0L;
    }

    /**
     * Same rule as StringUtils.isBlank.
     */
    private static boolean isBlank(String str) {
        if (str == null || str.length() == 0) {
            return true;
        }
        for (int i = 0, c = str.length(); i < c; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
