// Stand-in for the navigation library's hard-brake event message and its samples, which are not in this tree.
package com.google.android.libraries.navigation.internal.hardbrakeproto;

public final class HardBrakeEventProto extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto, com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
    public static final com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto DEFAULT_INSTANCE = new com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto();
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto> parser;
    /**
     * Generated protobuf messages keep their fields private behind accessors. In this stub the
     * sample lists are public, mutable ArrayLists that any caller can change directly.
     */
    public java.util.List<VectorSample> accelSamples = new java.util.ArrayList<>();
    public java.util.List<GpsSample> gpsSamples = new java.util.ArrayList<>();
    public java.util.List<ScalarSample> coastingSamples = new java.util.ArrayList<>();
    public java.util.List<ScalarSample> stoppedSamples = new java.util.ArrayList<>();
    public java.util.List<VectorSample> brakingSamples = new java.util.ArrayList<>();

    private HardBrakeEventProto() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // In generated protobuf lite code, this case returns the message info that names
                // each field of the message. Here the info string is empty and no field objects
                // are passed, so none of the five sample lists below is declared through it.
                return a(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto();
            case 4:
                return new com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto> p = parser;
                if (p == null) {
                    synchronized (com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.class) {
                        p = parser;
                        if (p == null) {
                            p = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(DEFAULT_INSTANCE);
                            parser = p;
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto, com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

            // Appends the built sample.
            public Builder addAccelSample(VectorSample.Builder sample) {
                if (c_3) {
                    p();
                    c_3 = false;
                }
                b_4.accelSamples.add(sample.t());
                return this;
            }

            // Appends the built sample.
            public Builder addGpsSample(GpsSample.Builder sample) {
                if (c_3) {
                    p();
                    c_3 = false;
                }
                b_4.gpsSamples.add(sample.t());
                return this;
            }

            // Appends the built sample.
            public Builder addCoastingSample(ScalarSample.Builder sample) {
                if (c_3) {
                    p();
                    c_3 = false;
                }
                b_4.coastingSamples.add(sample.t());
                return this;
            }

            // Appends the built sample.
            public Builder addStoppedSample(ScalarSample.Builder sample) {
                if (c_3) {
                    p();
                    c_3 = false;
                }
                b_4.stoppedSamples.add(sample.t());
                return this;
            }

            // Appends the built sample.
            public Builder addBrakingSample(VectorSample.Builder sample) {
                if (c_3) {
                    p();
                    c_3 = false;
                }
                b_4.brakingSamples.add(sample.t());
                return this;
            }
    }

    public static final class Vector3 extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.Vector3, com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.Vector3.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
        public static final com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.Vector3 DEFAULT_INSTANCE = new com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.Vector3();
        private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.Vector3> parser;
        public int bitField0;
        public float x;
        public float y;
        public float z;

        private Vector3() {
        }

        static {
            com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.Vector3.class, DEFAULT_INSTANCE);
        }

        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // The info string is empty and no field objects are passed here too, so x, y
                    // and z are not declared as message fields, unlike a generated message.
                    return a(DEFAULT_INSTANCE, "", new Object[0]);
                case 3:
                    return new com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.Vector3();
                case 4:
                    return new com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.Vector3.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.Vector3> p = parser;
                    if (p == null) {
                        synchronized (com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.Vector3.class) {
                            p = parser;
                            if (p == null) {
                                p = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(DEFAULT_INSTANCE);
                                parser = p;
                            }
                        }
                    }
                    return p;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.Vector3, com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.Vector3.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
            Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public static final class VectorSample extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.VectorSample, com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.VectorSample.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
        public static final com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.VectorSample DEFAULT_INSTANCE = new com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.VectorSample();
        private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.VectorSample> parser;
        public int bitField0;
        public int timeOffsetMs;
        public Vector3 vector;

        private VectorSample() {
        }

        static {
            com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.VectorSample.class, DEFAULT_INSTANCE);
        }

        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // The info string is empty and no field objects are passed, so timeOffsetMs
                    // and vector are held only as plain Java fields.
                    return a(DEFAULT_INSTANCE, "", new Object[0]);
                case 3:
                    return new com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.VectorSample();
                case 4:
                    return new com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.VectorSample.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.VectorSample> p = parser;
                    if (p == null) {
                        synchronized (com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.VectorSample.class) {
                            p = parser;
                            if (p == null) {
                                p = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(DEFAULT_INSTANCE);
                                parser = p;
                            }
                        }
                    }
                    return p;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.VectorSample, com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.VectorSample.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
            Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public static final class GpsSample extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.GpsSample, com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.GpsSample.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
        public static final com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.GpsSample DEFAULT_INSTANCE = new com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.GpsSample();
        private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.GpsSample> parser;
        public int bitField0;
        public int timeOffsetMs;
        public Vector3 vector;

        private GpsSample() {
        }

        static {
            com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.GpsSample.class, DEFAULT_INSTANCE);
        }

        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // The info string is empty and no field objects are passed, so timeOffsetMs
                    // and vector are held only as plain Java fields.
                    return a(DEFAULT_INSTANCE, "", new Object[0]);
                case 3:
                    return new com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.GpsSample();
                case 4:
                    return new com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.GpsSample.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.GpsSample> p = parser;
                    if (p == null) {
                        synchronized (com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.GpsSample.class) {
                            p = parser;
                            if (p == null) {
                                p = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(DEFAULT_INSTANCE);
                                parser = p;
                            }
                        }
                    }
                    return p;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.GpsSample, com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.GpsSample.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
            Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public static final class ScalarSample extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.ScalarSample, com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.ScalarSample.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
        public static final com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.ScalarSample DEFAULT_INSTANCE = new com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.ScalarSample();
        private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.ScalarSample> parser;
        public int bitField0;
        public int timeOffsetMs;
        public float value;

        private ScalarSample() {
        }

        static {
            com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.ScalarSample.class, DEFAULT_INSTANCE);
        }

        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // The info string is empty and no field objects are passed, so timeOffsetMs
                    // and value are held only as plain Java fields.
                    return a(DEFAULT_INSTANCE, "", new Object[0]);
                case 3:
                    return new com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.ScalarSample();
                case 4:
                    return new com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.ScalarSample.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.ScalarSample> p = parser;
                    if (p == null) {
                        synchronized (com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.ScalarSample.class) {
                            p = parser;
                            if (p == null) {
                                p = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(DEFAULT_INSTANCE);
                                parser = p;
                            }
                        }
                    }
                    return p;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.ScalarSample, com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.ScalarSample.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
            Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

}
