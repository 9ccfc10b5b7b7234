package com.huawei.nceip.openem.northadaptor.filter;

import java.io.IOException;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

/**
 * Response wrapper that keeps the body written through its output stream
 */
public class LoggingHttpServletResponseWrapper extends HttpServletResponseWrapper {
    private LoggingOutputStream loggingOutputStream;

    /**
     * LoggingHttpServletResponseWrapper
     *
     * @param response the wrapped response
     */
    public LoggingHttpServletResponseWrapper(HttpServletResponse response) {
        super(response);
    }

    @Override
    public ServletOutputStream getOutputStream() throws IOException {
        if (loggingOutputStream == null) {
            loggingOutputStream = new LoggingOutputStream(super.getOutputStream());
        }
        return loggingOutputStream;
    }

    /**
     * getLoggingOutputStream
     *
     * @return the stream keeping the body, null until the output stream is asked for
     */
    public LoggingOutputStream getLoggingOutputStream() {
        return loggingOutputStream;
    }
}
