// Stand-in for the foundation SDK's converter type (the SPI registers the HTTP request and response converters).
package com.didichuxing.foundation.util;

import java.io.IOException;

public interface Converter<S, T> {
    T convert(S source) throws IOException;
}
