// Stand-in for the generic kit's template event callback (maker's code, not available).
package com.didi.global.globalgenerickit.template.yoga;

public interface TemplateCallback {
}
