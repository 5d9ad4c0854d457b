package ps.center.utils.exception;

import android.app.Application;

import ps.center.application.exception.ExceptionLogsBean;
import ps.center.utils.TimeUtils;

/**
 * Base Application that wraps the process-wide default uncaught-exception handler, so every
 * thread without its own handler reports crashes through ExceptionHandler, which then hands them
 * on to the handler before it.
 */
public abstract class ExceptionApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Set after super.onCreate(); the previous default handler is chained, so the crash still
        // ends the process.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(Thread.getDefaultUncaughtExceptionHandler()));
    }

    private static class ExceptionHandler implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler previous;

        ExceptionHandler(Thread.UncaughtExceptionHandler previous) {
            this.previous = previous;
        }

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
                ExceptionLogsBean.putExceptionInfo(TimeUtils.timeToData("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()), builder.toString());
            } catch (Exception me) {
                me.printStackTrace();
            }
            if (previous != null) {
                previous.uncaughtException(t, e);
            }
        }

    }

}
