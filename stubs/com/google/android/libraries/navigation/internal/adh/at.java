// Stand-in for the shaded protobuf-lite runtime: the base of generated messages (GeneratedMessageLite).
// The generated classes here carry no schema (their message-info strings are empty), so a message
// keeps the wire bytes it was parsed from as unknown fields and writes them back; its Java fields are
// copied and merged by reflection.
package com.google.android.libraries.navigation.internal.adh;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class at<M extends at<M, B>, B extends at.b<M, B>> extends a_2 {
    private static final Map<Class<?>, at<?, ?>> DEFAULTS = new ConcurrentHashMap<>();

    // Wire bytes of fields that no schema describes.
    byte[] unknownFields = new byte[0];

    // The numbered operations of a generated class, one-based.
    protected abstract Object a(int method, Object arg);

    public final Object a(g method, Object arg) {
        return a(method.ordinal() + 1, arg);
    }

    // Message info of a generated class: its schema string and field objects.
    protected static Object a(ch defaultInstance, String info, Object[] objects) {
        return new Object[] {info, objects};
    }

    // Registers the default instance of a generated class.
    protected static <T extends at<?, ?>> void a(Class<T> type, T defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    // Parses a message of the default instance's type.
    public static <T extends at<T, ?>> T a(T defaultInstance, byte[] bytes) throws bk {
        return a(defaultInstance, bytes, ah.a());
    }

    @SuppressWarnings("unchecked")
    public static <T extends at<T, ?>> T a(T defaultInstance, byte[] bytes, ah registry) throws bk {
        // The registry is ignored, so no extension is ever read from the bytes; protobuf parses
        // the extensions the registry holds.
        T result = (T) defaultInstance.a(g.d, null);
        result.unknownFields = checkWire(bytes);
        return result;
    }

    // The extension as the lite runtime knows it (checkIsLite).
    @SuppressWarnings("rawtypes")
    public static e a(Object extension) {
        if (!(extension instanceof e)) {
            throw new IllegalArgumentException("Expected a lite extension.");
        }
        return (e) extension;
    }

    // A changeable copy of a repeated field's list, with room to grow (mutableCopy).
    protected static <E> bh<E> a(bh<E> list) {
        int size = list.size();
        return list.a(size == 0 ? 10 : size * 2);
    }

    protected static bi a(bi list) {
        int size = list.size();
        return (bi) list.a(size == 0 ? 10 : size * 2);
    }

    // A new builder for this message's type.
    @SuppressWarnings("unchecked")
    public final B s() {
        return (B) a(g.e, null);
    }

    @Override
    public final byte[] o() {
        return unknownFields.clone();
    }

    // Walks the wire format so that malformed input fails as it would with a schema.
    static byte[] checkWire(byte[] bytes) throws bk {
        int[] pos = {0};
        while (pos[0] < bytes.length) {
            long tag = readVarint(bytes, pos);
            int wireType = (int) (tag & 7);
            if ((tag >>> 3) == 0) {
                throw new bk("Protocol message contained an invalid tag (zero).");
            }
            switch (wireType) {
                case 0:
                    readVarint(bytes, pos);
                    break;
                case 1:
                    pos[0] += 8;
                    break;
                case 2:
                    long length = readVarint(bytes, pos);
                    if (length < 0 || length > bytes.length - pos[0]) {
                        throw new bk("While parsing a protocol message, the input ended unexpectedly.");
                    }
                    pos[0] += (int) length;
                    break;
                case 5:
                    pos[0] += 4;
                    break;
                // Groups, wire types 3 and 4, land here and are rejected, while protobuf skips a
                // group as an unknown field.
                default:
                    throw new bk("Protocol message tag had invalid wire type.");
            }
            if (pos[0] > bytes.length) {
                throw new bk("While parsing a protocol message, the input ended unexpectedly.");
            }
        }
        return bytes.clone();
    }

    private static long readVarint(byte[] bytes, int[] pos) throws bk {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= bytes.length) {
                throw new bk("While parsing a protocol message, the input ended unexpectedly.");
            }
            byte b = bytes[pos[0]++];
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new bk("CodedInputStream encountered a malformed varint.");
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> result = new ArrayList<>();
        for (Class<?> c = type; c != null && c != at.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    result.add(f);
                }
            }
        }
        return result;
    }

    // Merges the set fields of one message into another of the same type: values that differ from
    // the default overwrite, repeated and map fields append, unknown fields concatenate.
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void merge(at<?, ?> into, at<?, ?> from, at<?, ?> defaults) {
        try {
            for (Field f : fields(from.getClass())) {
                if (f.getName().startsWith("memoized")) {
                    continue;
                }
                Object value = f.get(from);
                Object current = f.get(into);
                if (value instanceof bh) {
                    if (!((bh) value).isEmpty()) {
                        bh list = ((bh) current).a() ? (bh) current : ((bh) current).a(((bh) current).size());
                        list.addAll((bh) value);
                        f.set(into, list);
                    }
                } else if (value instanceof cc) {
                    if (!((cc) value).isEmpty()) {
                        cc map = ((cc) current).a() ? (cc) current : ((cc) current).c();
                        map.putAll((cc) value);
                        f.set(into, map);
                    }
                } else if (value instanceof ao) {
                    ((ao) current).a((ao) value);
                } else if (value != null && !value.equals(f.get(defaults))) {
                    f.set(into, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (from.unknownFields.length > 0) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(into.unknownFields, 0, into.unknownFields.length);
            out.write(from.unknownFields, 0, from.unknownFields.length);
            into.unknownFields = out.toByteArray();
        }
    }

    // Freezes the repeated and map fields of a built message.
    @SuppressWarnings("rawtypes")
    static void freeze(at<?, ?> message) {
        try {
            for (Field f : fields(message.getClass())) {
                Object value = f.get(message);
                // Map fields are left changeable here; protobuf's makeImmutable freezes them as
                // well.
                if (value instanceof bh) {
                    ((bh) value).b();
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // The operations that generated classes number from one.
    public enum g {
        a, // get memoized initialization state
        b, // set memoized initialization state
        c, // build message info
        d, // new mutable instance
        e, // new builder
        f, // get default instance
        g  // get parser
    }

    // Builds messages of one type (GeneratedMessageLite.Builder).
    public static class b<M extends at<M, B>, B extends b<M, B>> implements ch.a_2 {
        private final M a;
        // The message being built.
        public M b_4;
        // Whether b_4 was handed out by t(), so that a change first copies it.
        public boolean c_3;

        @SuppressWarnings("unchecked")
        protected b(M defaultInstance) {
            this.a = defaultInstance;
            this.b_4 = (M) defaultInstance.a(g.d, null);
            this.c_3 = false;
        }

        // Copies the message before a change (copyOnWrite).
        @SuppressWarnings("unchecked")
        public void p() {
            M copy = (M) a.a(g.d, null);
            merge(copy, b_4, a);
            b_4 = copy;
        }

        // Merges a message into the one being built.
        @SuppressWarnings("unchecked")
        public B a(M message) {
            if (c_3) {
                p();
                c_3 = false;
            }
            merge(b_4, message, a);
            return (B) this;
        }

        // Builds the message; later changes copy it first.
        public M t() {
            if (!c_3) {
                freeze(b_4);
                c_3 = true;
            }
            return b_4;
        }
    }

    // Parses messages through their default instance (DefaultInstanceBasedParser).
    public static class a_2<T extends at<T, ?>> implements cr<T> {
        private final T defaultInstance;

        public a_2(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        @Override
        public T a(byte[] bytes, ah registry) throws bk {
            return at.a(defaultInstance, bytes, registry);
        }
    }

    // A message that extensions extend (ExtendableMessage).
    public abstract static class c<M extends c<M, B>, B extends d<M, B>> extends at<M, B> {
        // The extensions set on this message (extensions).
        public ao v_2 = new ao();

        // Checks that the extension extends this message's type (verifyExtensionContainingType).
        public final void a(e<M, ?> extension) {
            if (extension.a.getClass() != getClass()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
        }
    }

    // Builds extendable messages (ExtendableBuilder).
    public static class d<M extends c<M, B>, B extends d<M, B>> extends b<M, B> {
        protected d(M defaultInstance) {
            super(defaultInstance);
        }

        // Sets an extension on the message being built (setExtension).
        @SuppressWarnings("unchecked")
        public final <T> B a(e<M, T> extension, T value) {
            if (c_3) {
                p();
                c_3 = false;
            }
            b_4.a(extension);
            // The value is stored as given, with no type check and no enum-to-number conversion,
            // and null is accepted, so reading it then gives the default; protobuf checks the type
            // and throws NullPointerException on null.
            b_4.v_2.a(extension.d, value);
            return (B) this;
        }

        // The extension's value on the message being built, or its default (getExtension).
        @SuppressWarnings("unchecked")
        public final <T> T a(e<M, T> extension) {
            b_4.a(extension);
            Object value = b_4.v_2.b(extension.d);
            return (T) (value == null ? extension.b : extension.a(value));
        }
    }

    // An extension field of an extendable message (GeneratedExtension).
    public static class e<C extends c<C, ?>, T> {
        // The extended message's default instance.
        public final C a;
        // The extension's default value.
        public final T b;
        // The extension's descriptor, its key in the extended message's extensions.
        public final ax d;

        public e(C containingDefault, T defaultValue, ax descriptor) {
            this.a = containingDefault;
            this.b = defaultValue;
            this.d = descriptor;
        }

        // The value of the extension from its stored form: an enum is stored as its number
        // (singularFromFieldSetType).
        public final Object a(Object value) {
            if (d.b != null && value instanceof Integer) {
                return d.b.apply((Integer) value);
            }
            return value;
        }
    }
}
