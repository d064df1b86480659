/*
 * Buffers writes to another OutputStream in a byte array borrowed from Glide's ArrayPool, and
 * returns that array to the pool on close. Small writes collect in the buffer and go out when it
 * fills or on flush. A write at least as large as the buffer goes straight through if nothing is
 * buffered.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferOutputStream extends OutputStream {
    @NonNull
    private final OutputStream out;
    private com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool pool;
    private byte[] buffer;
    private int count;

    public PooledBufferOutputStream(@NonNull OutputStream out, @NonNull com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool) {
        this(out, byteArrayPool, 64 * 1024 /* 64kb */);
    }

    @VisibleForTesting
    PooledBufferOutputStream(
            @NonNull OutputStream out, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool pool, int bufferSize) {
        this.out = out;
        this.pool = pool;
        this.buffer = pool.get(bufferSize, byte[].class);
    }

    @Override
    public void write(@NonNull byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    @Override
    public void write(@NonNull byte[] b, int off, int len) throws IOException {
        int written = 0;
        do {
            int remaining = len - written;
            // With a 65536-byte buffer holding 10240 bytes, a 102400-byte write copies 55296 bytes
            // and flushes. It then finds 47104 bytes left, smaller than the buffer, and copies
            // those into the emptied buffer.
            if (count == 0 && remaining >= buffer.length) {
                out.write(b, off + written, remaining);
                return;
            }
            int min = Math.min(remaining, buffer.length - count);
            System.arraycopy(b, off + written, buffer, count, min);
            count += min;
            written += min;
            flushIfFull();
        } while (written < len);
    }


    @Override
    public void write(int b) throws IOException {
        buffer[count++] = (byte) b;
        flushIfFull();
    }

    @Override
    public void flush() throws IOException {
        flushBuffer();
        out.flush();
    }

    @Override
    public void close() throws IOException {
        try {
            // The underlying stream is closed even if flushing throws.
            flush();
        } finally {
            out.close();
        }
        release();
    }

    private void release() {
        if (buffer != null) {
            pool.put(buffer);
            // Nulling the array makes a second close skip returning it to the pool again.
            buffer = null;
        }
    }

    private void flushIfFull() throws IOException {
        if (count == buffer.length) {
            flushBuffer();
        }
    }

    private void flushBuffer() throws IOException {
        if (count > 0) {
            out.write(buffer, 0, count);
            count = 0;
        }
    }
}
