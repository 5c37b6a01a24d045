// Stand-in for the debug kit's tool entry type (outside debug library, not available): a type to name tools by.
package com.didichuxing.doraemonkit.kit;

public interface a_2 {
}
