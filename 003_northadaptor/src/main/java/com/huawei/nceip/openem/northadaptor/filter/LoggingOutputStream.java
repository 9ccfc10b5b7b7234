package com.huawei.nceip.openem.northadaptor.filter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;

/**
 * Response output stream that writes to the client and keeps a copy of what is written
 */
public class LoggingOutputStream extends ServletOutputStream {
    private final ServletOutputStream outputStream;
    private final ByteArrayOutputStream copy = new ByteArrayOutputStream();

    /**
     * LoggingOutputStream
     *
     * @param outputStream the client's output stream
     */
    public LoggingOutputStream(ServletOutputStream outputStream) {
        this.outputStream = outputStream;
    }

    @Override
    public void write(int b) throws IOException {
        outputStream.write(b);
        copy.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        outputStream.write(b, off, len);
        copy.write(b, off, len);
    }

    @Override
    public void flush() throws IOException {
        outputStream.flush();
    }

    @Override
    public void close() throws IOException {
        outputStream.close();
    }

    @Override
    public boolean isReady() {
        return outputStream.isReady();
    }

    @Override
    public void setWriteListener(WriteListener writeListener) {
        outputStream.setWriteListener(writeListener);
    }

    /**
     * getContent
     *
     * @return what was written, as UTF-8 text
     * @throws UnsupportedEncodingException never for UTF-8
     */
    public String getContent() throws UnsupportedEncodingException {
        return copy.toString("UTF-8");
    }
}
