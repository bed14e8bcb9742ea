/*
 * Generic contract for writing a value into an encoding context; writing may fail with
 * IOException.
 */
package encoding;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface Encoder<TValue, TContext> {
    void encode(@NonNull TValue tvalue, @NonNull TContext tcontext) throws IOException;
}
