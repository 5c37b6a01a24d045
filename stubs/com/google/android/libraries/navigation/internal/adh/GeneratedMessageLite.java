// Stand-in for the shaded protobuf-lite runtime: GeneratedMessageLite under its plain name, for the
// generated classes that use those names; it is the same runtime as at.
package com.google.android.libraries.navigation.internal.adh;

public abstract class GeneratedMessageLite<M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        extends at<M, B> {
    protected abstract Object dynamicMethod(int method, Object arg);

    @Override
    protected final Object a(int method, Object arg) {
        return dynamicMethod(method, arg);
    }

    protected static Object newMessageInfo(ch defaultInstance, String info, Object[] objects) {
        return a(defaultInstance, info, objects);
    }

    protected static <T extends GeneratedMessageLite<?, ?>> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        a(type, defaultInstance);
    }

    // A new builder for this message's type.
    public final B createBuilder() {
        return s();
    }

    public static class GeneratedExtension<C extends at.c<C, ?>, T> extends at.e<C, T> {
        public GeneratedExtension(C containingDefault, T defaultValue, ax descriptor) {
            super(containingDefault, defaultValue, descriptor);
        }
    }

    // The builder under its plain member names: instance and isBuilt are b_4 and c_3.
    public static class Builder<M extends GeneratedMessageLite<M, B>, B extends Builder<M, B>> extends at.b<M, B> {
        public M instance;
        public boolean isBuilt;

        protected Builder(M defaultInstance) {
            super(defaultInstance);
            instance = b_4;
        }

        /**
         * This copies on every call and leaves isBuilt unchanged; protobuf copies only a message
         * that can no longer change.
         */
        public final void copyOnWrite() {
            b_4 = instance;
            c_3 = isBuilt;
            p();
            instance = b_4;
        }

        public final void copyOnWriteInternal() {
            copyOnWrite();
        }

        /**
         * No initialization check is made here; protobuf's build throws when required fields are
         * missing.
         */
        public final M build() {
            b_4 = instance;
            c_3 = isBuilt;
            M result = t();
            isBuilt = c_3;
            return result;
        }
    }

    public static class DefaultInstanceBasedParser<T extends GeneratedMessageLite<T, ?>> extends at.a_2<T> implements Parser<T> {
        public DefaultInstanceBasedParser(T defaultInstance) {
            super(defaultInstance);
        }
    }
}
