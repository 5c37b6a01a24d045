// Stand-in for the maker's hybrid web container SDK (not available): the container-side bridge handler type.
package com.didi.onehybrid.container;

public interface c {
}
