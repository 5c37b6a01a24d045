// Stand-in for the maker's hybrid web container SDK (not available): the reply channel of a bridge call.
package com.didi.onehybrid.jsbridge;

public interface c {
}
