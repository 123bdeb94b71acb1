/*
 * Uncaught-exception handler that first passes the throwable to an ExceptionReporter and then
 * hands the same thread and throwable on to the handler it wraps, if one was given. A failure
 * while reporting is logged but never stops the wrapped handler from running.
 */
package app.ads;

import logging.AdLog;

public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
    public final ExceptionReporter reporter;
    public final Thread.UncaughtExceptionHandler fallbackHandler;

    public CrashReportingHandler(ExceptionReporter reporter, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.reporter = reporter;
        this.fallbackHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        try {
            this.reporter.report(th);
        } catch (Throwable unused) {
            try {
                AdLog.warn("AdMob exception reporter failed reporting the exception.");
            } finally {
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.fallbackHandler;
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(thread, th);
                }
            }
            return;
        }
        // This is the success path: a null fallback means the crash ends here after reporting.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler2 = this.fallbackHandler;
        if (uncaughtExceptionHandler2 != null) {
            uncaughtExceptionHandler2.uncaughtException(thread, th);
        }
    }
}
