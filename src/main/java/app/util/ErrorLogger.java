/*
 * Appends error lines to a log file chosen through configure, one line per call, made of the
 * header, ", " and the message. Nothing is written until both the file name and the header are
 * non-blank. Every entry point synchronises on the class, so lines from different threads are
 * never interleaved. I/O failures are dropped without notice.
 */
package app.util;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class ErrorLogger {
    private static String logDir = "";
    private static String logFileName = "";
    private static String logHeader = "";

    public static synchronized void log(String message) {
        List<String> messages = new ArrayList<>();
        messages.add(message);
        writeLog(messages);
    }

    public static synchronized void configure(String dir, String fileName, String header) {
        logDir = dir;
        logFileName = fileName;
        logHeader = header;
    }

    public static synchronized void logException(Throwable throwable) {
        List<String> messages = new ArrayList<>();
        messages.add(stackTraceToString(throwable));
        writeLog(messages);
    }

    private static synchronized void writeLog(List<String> messages) {
        if (StringUtils.isBlank(logFileName) || StringUtils.isBlank(logHeader)) {
            return;
        }

        StringBuffer logBuffer = new StringBuffer();
        logBuffer.append(logHeader);
        for (String message : messages) {
            logBuffer.append(", " + message);
        }
        logBuffer.append("\n");

        try {
            File dir = new File(logDir);
            if (!dir.exists()) {
                // A missing directory or file is created first without checking the result, so a
                // failure shows up at the FileWriter and is swallowed there.
                dir.mkdirs();
            }

            File file = new File(logDir, logFileName);
            if (!file.exists()) {
                file.createNewFile();
            }

            // Append while the log stays within 50 KB, otherwise start the file over.
            FileWriter writer;
            int maxSize = (50 << 10);
            // maxSize is 51200: with a 51000-byte file and a 300-character line the total is
            // 51300, which exceeds the limit, so the file is overwritten and holds only the new
            // line.
            if (file.length() + logBuffer.length() <= maxSize) {
                writer = new FileWriter(file, true);
            } else {
                writer = new FileWriter(file);
            }

            writer.write(logBuffer.toString());
            writer.flush();
            writer.close();
        } catch (Exception ex) {
            ex.toString();
        }
    }

    public static String stackTraceToString(Throwable throwable) {
        // A null throwable gives an empty string; otherwise the result is the full printStackTrace
        // output, including causes.
        String result = "";
        if (throwable != null) {
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            throwable.printStackTrace(printWriter);
            result = stringWriter.toString();
        }
        return result;
    }
}
