package ps.center.utils.exception;

import android.app.Application;

import ps.center.application.exception.ExceptionLogsBean;
import ps.center.utils.TimeUtils;

/**
 * Base Application that replaces the process-wide default uncaught-exception handler, so every
 * thread without its own handler reports crashes through ExceptionHandler.
 */
public abstract class ExceptionApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Set after super.onCreate(); any previous default handler is dropped, not chained.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler());
    }

    private static class ExceptionHandler implements Thread.UncaughtExceptionHandler {

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            try {
                StackTraceElement[] stackTrace = e.getStackTrace();
                StringBuilder builder = new StringBuilder();
                builder.append(e.getLocalizedMessage() + "\n");
                for (StackTraceElement stackTraceElement : stackTrace) {
                    builder.append(stackTraceElement.getMethodName() + "(" + stackTraceElement.getFileName() + ":" + stackTraceElement.getLineNumber() + ")");
                    builder.append("\n");
                }
                builder.append("\n\n");
                // Only the first-level cause is appended, without its message; deeper causes are
                // skipped.
                if (e.getCause() != null) {
                    stackTrace = e.getCause().getStackTrace();
                    for (StackTraceElement stackTraceElement : stackTrace) {
                        builder.append(stackTraceElement.getMethodName() + "(" + stackTraceElement.getFileName() + ":" + stackTraceElement.getLineNumber() + ")");
                        builder.append("\n");
                    }
                }
                // The crash is only recorded here; the handler neither rethrows nor kills the
                // process.
                ExceptionLogsBean.putExceptionInfo(TimeUtils.timeToData("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()), builder.toString());
            } catch (Exception me) {
                me.printStackTrace();
            }
        }

    }

}
