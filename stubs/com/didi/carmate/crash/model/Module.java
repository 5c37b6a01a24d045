// Stand-in for the crash report library's module type (outside library, not available): a type to name modules by.
package com.didi.carmate.crash.model;

public class Module {
}
