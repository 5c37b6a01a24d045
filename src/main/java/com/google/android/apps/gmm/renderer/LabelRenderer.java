package com.google.android.apps.gmm.renderer;

import android.opengl.GLES20;
import java.nio.Buffer;
import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * Collects label quads into one shared vertex buffer and groups them into
 * draw ranges. A new range starts whenever the program or the target changes.
 */
public class LabelRenderer {

    private static final com.google.android.libraries.navigation.internal.za.d log =
            com.google.android.libraries.navigation.internal.za.d.a("com/google/android/apps/gmm/renderer/bz");

    private int viewWidth;
    private int viewHeight;
    /**
     * Counted in vertices, four per quad; starts at 4096 and doubles up to 1 << 16 in
     * ensureCapacity.
     */
    private int labelCapacity = 4096;
    /**
     * Five floats per vertex, so 4096 vertices take 20480 floats.
     */
    private float[] vertexData = new float[labelCapacity * 5];
    /**
     * pendingStart and writePos are float offsets into vertexData; the floats between them are not
     * yet covered by any range.
     */
    private int pendingStart = 0;
    private int writePos = 0;
    private BufferHandle vertexBuffer = BufferHandle.NONE;
    private BufferHandle indexBuffer = BufferHandle.NONE;

    private final TileLayer batchSink;

    // One batch per label type.
    private final static int typeCount = LabelType.values().length;
    /**
     * Indexed by PassProvider.getIndex(), which has to stay below typeCount; entries are filled on
     * demand in commitPending.
     */
    private final LabelBatch[] batches = new LabelBatch[typeCount];
    
    /**
     * Ranges handed back by setViewport and reused by commitPending.
     */
    private ArrayDeque<DrawRange> spareRanges = new ArrayDeque<DrawRange>();

    // Program and target of the pending range.
    private RenderProgram currentProgram = null;
    private PassProvider currentTarget = null;

    private final GlContext glContext;
    private final AttributeBinding attributes;

    /**
     * Looks up the attribute locations after linking; flush passes programId and these locations
     * to every batch.
     */
    private static final class AttributeBinding extends ShaderProgram {
        private final SizedMessageGroup attributeSpec = new SizedMessageGroup();
        private final String[] attributeNames = { attributeSpec.attributeNames.first, attributeSpec.attributeNames.second };
        public int positionLocation;
        public int colorLocation;
        public int texCoordLocation;

        @Override
        public String getVertexSource() {
            return attributeSpec.vertexSource;
        }

        @Override
        public String getFragmentSource() {
            return attributeSpec.fragmentSource;
        }

        @Override
        public String[] getAttributeNames() {
            return attributeNames;
        }

        final void bind(GlContext glContext) {
            programId = glContext.createProgram(getVertexSource(), getFragmentSource(), getAttributeNames());
            bindAttributes(glContext, programId);
        }

        @Override
        protected void bindAttributes(GlContext glContext, int programId) {
            // Position takes the third location name, color the second and texture coordinates the
            // first; keep this mapping in step with the shader sources.
            positionLocation = glContext.getLocation(programId, attributeSpec.locationNames.third);
            colorLocation = glContext.getLocation(programId, attributeSpec.locationNames.second);
            texCoordLocation = glContext.getLocation(programId, attributeSpec.locationNames.first);
        }
    }

    public LabelRenderer(TileLayer batchSink, GlContext glContext) {
        this.batchSink = batchSink;
        this.glContext = glContext;
        attributes = new AttributeBinding();
        // Must run before any flush, which reads programId and the locations.
        attributes.bind(glContext);
    }

    /**
     * Sets the viewport size (in pixels).
     */
    public final void setViewport(int w, int h) {
        viewWidth = w;
        viewHeight = h;
        // Recycle all queued ranges.
        for (int i = 0; i < batches.length; i++) {
            if (batches[i] != null) {
                // Batches stay registered with the sink; only their ranges are emptied, and the
                // DrawRange objects go to the pool.
                spareRanges.addAll(batches[i].ranges);
                batches[i].ranges.clear();
            }
        }
        // Clear state for drawing sequences.
        currentProgram = null;
        currentTarget = null;
        // Rewinding both offsets makes the next frame overwrite vertexData from the start; the GL
        // buffers are kept.
        pendingStart = 0;
        writePos = 0;
    }

  /**
   * Commits pending label data, creates the buffers if needed, uploads the
   * vertex data and hands the buffers to each batch.
   */
    public final void flush() {
        // Commit remaining vertices.
        if (pendingStart != writePos) {
            // Without this, quads added since the last program or target change would be uploaded
            // but no range would cover them.
            commitPending();
        }  
        // Create the buffers if needed and upload the vertex data.
        if (!vertexBuffer.isValid()) {
            // Buffers are missing on the first flush and after ensureCapacity has grown the array
            // and deleted them.
            createBuffers();
        }
        // Count of floats written since the last setViewport; it is always uploaded from offset 0.
        int payloadSize = writePos;
        glContext.bindVertexBuffer(vertexBuffer);
        glContext.bufferSubData(GLES20.GL_ARRAY_BUFFER, 0, vertexData, 0, payloadSize);

        for (int i = 0; i < batches.length; i++) {
            if (batches[i] != null) {
                // Every batch shares the same vertex and index buffers; its ranges pick out its
                // own part.
                batches[i].setDrawState(vertexBuffer,
                        indexBuffer,
                        attributes.programId,
                        attributes.positionLocation,
                        attributes.colorLocation,
                        attributes.texCoordLocation);
            }
        }
    }

    /**
     * Grow or reallocate the vertex buffer
     * @return false if the buffer is full and can't grow any further.
     */
    private final boolean ensureCapacity() {
        int requiredCapacity = labelCapacity;
        // Skip reallocation if capacity is still bigger than
        // required.
        if (((requiredCapacity * 5) - writePos) > 2000) {
            return true;
        }
        // Starting at 4096 and doubling, capacity reaches exactly 1 << 16; createBuffers then
        // makes 16384 quads whose largest index, 65535, still fits in 16 bits.
        if (labelCapacity == (1 << 16)) {
            com.google.android.libraries.navigation.internal.ob.o.a(log,
                    "Too many labels, can't make label buffer any larger!");
            return false;
        }
        int newLabelCapacity = requiredCapacity << 1;
        // Copying keeps the floats already written, so pendingStart and writePos stay valid.
        float[] newRects = Arrays.copyOf(vertexData,
                newLabelCapacity * 5);
        labelCapacity = newLabelCapacity;
        vertexData = newRects;
        // Destroy old-size buffers.
        if (vertexBuffer.isValid()) {
            // These GL buffers were sized for the old capacity; deleting them makes the next flush
            // recreate them.
            glContext.deleteBuffer(vertexBuffer);
            vertexBuffer = BufferHandle.NONE;
        }

        if (indexBuffer.isValid()) {
            glContext.deleteBuffer(indexBuffer);
            indexBuffer = BufferHandle.NONE;
        }
        return true;
    }

   /**
    * Creates the index and vertex buffers for the current capacity.
    */
    private final void createBuffers() {
        com.google.common.base.Preconditions.checkState(!vertexBuffer.isValid());
        com.google.common.base.Preconditions.checkState(!indexBuffer.isValid());

        // Initialize index buffer: two triangles per quad.
        int labelCount = labelCapacity / 4;
        short[] indexData = new short[labelCount * 6];
        for (int i = 0; i < labelCount; ++i) {
            // Each quad uses four vertices and six indices: triangles (0,3,1) and (1,3,2) share
            // the 1-3 diagonal. Quad 2, for example, gets 8,11,9,9,11,10. Values above 32767 wrap
            // negative in the short cast but keep their 16 bits.
            indexData[6 * i + 0] = (short) (4 * i + 0);
            indexData[6 * i + 1] = (short) (4 * i + 3);
            indexData[6 * i + 2] = (short) (4 * i + 1);

            indexData[6 * i + 3] = (short) (4 * i + 1);
            indexData[6 * i + 4] = (short) (4 * i + 3);
            indexData[6 * i + 5] = (short) (4 * i + 2);
        }
        
        indexBuffer = glContext.createIndexBuffer("label");
        glContext.bindIndexBuffer(indexBuffer);
        // The index contents stay the same until capacity grows, because every quad uses the same
        // pattern.
        glContext.bufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER, indexData, 0, indexData.length, GLES20.GL_DYNAMIC_DRAW);

        // Initialize vertex buffer.
        int bytes = labelCapacity * 20;
        // 20 bytes per vertex is five 4-byte floats; storage is allocated empty and filled by
        // bufferSubData in flush.
        vertexBuffer = glContext.createVertexBuffer("label");
        glContext.bindVertexBuffer(vertexBuffer);
        glContext.bufferData(GLES20.GL_ARRAY_BUFFER, bytes, (Buffer) null, GLES20.GL_DYNAMIC_DRAW);
    }

    /**
     * Begins a batch operation. It is safe to supply the same arguments as
     * last time.
     * 
     * @return false if there is no room for more labels
     */
    public final boolean beginBatch(RenderProgram newProgram, PassProvider newTarget) {
        // Checked before the state change, so a full buffer leaves the current program and target
        // untouched.
        if (!ensureCapacity()) {
            return false;
        }
        // Compared by identity; a change closes the pending range so that each range has a single
        // program and target.
        if (currentProgram != newProgram || currentTarget != newTarget) {
            commitPending();
        }
        currentProgram = newProgram;
        currentTarget = newTarget;
        return true;
    }

    /**
     * Commits pending label rectangles to the currently active batch.
     */
    private final void commitPending() {
        if (pendingStart == writePos) {
          return;
        }
        // Fails if no target has been set.
        PassProvider target = com.google.common.base.Preconditions.checkNotNull(currentTarget);
        // Find and create (if necessary) the batch that owns that type.
        int index = target.getIndex();
        // A batch is created once per target index, registered with the sink, and reused after
        // that.
        LabelBatch batch = batches[index];
        if (batch == null) {
            batch = new LabelBatch(target);
            batch.setEnabled(true);
            batchSink.addBatch(batch, null);
            batches[index] = batch;
        }
        // Queue a range over the pending indices; its start is a byte offset.
        int labelStart = pendingStart / 5;
        // Example: pendingStart 40 and writePos 120 give vertex 8 and 16 vertices, so index start
        // 12, count 24, and byte offset 24 because indices are 2-byte shorts.
        int labelCount = (writePos - pendingStart) / 5;
        int start = labelStart / 4 * 6;
        int count = labelCount / 4 * 6;
        DrawRange range;
        if (spareRanges.isEmpty()) {
            range = new DrawRange();
        } else {
            range = spareRanges.pop();
        }
        range.set(currentProgram, count, start * 2);
        batch.ranges.add(range); 
        
        // Quads added after this point start a new range.
        pendingStart = writePos;
    }
    
    /**
     * Releases all batches in this renderer.
     */
    public final void releaseBatches() {
        for (LabelBatch batch : batches) {
            if (batch != null) {
                batchSink.removeBatch(batch);
            }
        }
    }

    /**
     * Adds an axis-aligned rectangle drawn without a program of its own.
     */
    public final void drawRect(
            PassProvider target,
            float centerX, float centerY, float width, float height) {
        // A null program keeps these quads in a range separate from styled quads for the same
        // target.
        if (beginBatch(null, target)) {
            addRect(centerX, centerY, width, height, 1.0f);
        }
    }

    /**
     * Adds a quadrilateral drawn without a program of its own.
     */
    public final void drawQuad(
            PassProvider target,
            float x, float y, float x1, float y1, float x2, float y2, float x3, float y3) {
        if (beginBatch(null, target)) {
            addQuad(x, y, x1, y1, x2, y2, x3, y3, 1.0f);
        }
    }

    /**
     * Adds an axis-aligned rectangle drawn with the style's program.
     */
    public final void drawStyledRect(
            LabelStyle style, PassProvider target,
            float centerX, float centerY, float width, float height,
            float v, float u, float dv, float du, float originRotation) {
        if (beginBatch(style.program, target)) {
            addCenteredRect(centerX, centerY, width, height, v, u, dv, du, originRotation);
        }
    }

    /**
     * Adds a quadrilateral drawn with the style's program.
     */
    public final void drawStyledQuad(
            LabelStyle style, PassProvider target,
            float x, float y, float x1, float y1, float x2, float y2, float x3, float y3,
            float v, float u, float dv, float du, float originRotation) {
        if (beginBatch(style.program, target)) {
            addQuadVertices(x, y, x1, y1, x2, y2, x3, y3, v, u, dv, du, originRotation);
        }
    }

    /**
     * Adds a rotated rectangle drawn with the style's program.
     */
    public final void drawStyledRotatedRect(
            LabelStyle style, PassProvider target,
            float centerX, float centerY, float c, float s, float width, float height,
            float v, float u, float dv, float du, float originRotation) {
        if (beginBatch(style.program, target)) {
            addRotatedRect(centerX, centerY, c, s, width, height, v, u, dv, du, originRotation);
        }
    }

    /**
     * Adds an axis-aligned rectangle with zero texture coordinates; the last
     * attribute is always 1.
     */
    private final void addRect(
            float centerX, float centerY, float labelW, float labelH, float originRotation) {
        addCenteredRect(centerX, centerY, labelW, labelH, 0, 0, 0, 0, 1.0f);
    }

    /**
     * Adds a quadrilateral with zero texture coordinates; the last attribute
     * is always 1.
     */
    private final void addQuad(float x, float y, float x1, float y1, float x2, float y2,
            float x3, float y3, float originRotation) {
        addQuadVertices(x, y, x1, y1, x2, y2, x3, y3, 0, 0, 0, 0, 1.0f);
    }

    /**
     * Adds an axis-aligned rectangle around the given center.
     */
    private final void addCenteredRect(
            float centerX, float centerY, float labelW, float labelH,
            float v, float u, float dv, float du, float originRotation) {
        float halfW = labelW * 0.5f;
        float halfH = labelH * 0.5f;
        float x0 = centerX - halfW;
        float x1 = centerX + halfW;
        float y0 = centerY - halfH;
        float y1 = centerY + halfH;
        // Example: center (10, 20) and size 4 by 2 give corners (8, 21), (8, 19), (12, 19), (12,
        // 21).
        addQuadVertices(x0, y1, x0, y0, x1, y0, x1, y1, v, u, dv, du, originRotation);
    }

    /**
     * Adds a rectangle around the given center, rotated by the angle whose
     * cosine and sine are given.
     *
     * @param cx the center X in pixels
     * @param cy the center Y in pixels
     * @param c cos theta
     * @param s sin theta
     * @param labelW the width
     * @param labelH the height
     */
    public final void addRotatedRect(
            float cx, float cy, float c, float s, float labelW, float labelH,
            float v, float u, float dv, float du, float originRotation) {
        float halfW = labelW * 0.5f;
        float halfH = labelH * 0.5f;
        // (halfWX, halfWY) points along the width, and (halfHX, halfHY) is that direction turned a
        // quarter turn and scaled to half the height. With c = 1 and s = 0 the corners match
        // addCenteredRect in the same order.
        float halfWX = halfW * c;
        float halfWY = halfW * s;
        float halfHX = -halfH * s;
        float halfHY = halfH * c;

        // Ends of the rotated center line along the width.
        float x0 = cx - halfWX;
        float x1 = cx + halfWX;
        float y0 = cy - halfWY;
        float y1 = cy + halfWY;
        addQuadVertices(x0 + halfHX, y0 + halfHY, x0 - halfHX, y0 - halfHY,
                x1 - halfHX, y1 - halfHY, x1 + halfHX, y1 + halfHY,
                v, u, dv, du, originRotation);
    }


    /**
     * Adds a quadrilateral to the vertex data, five floats per vertex:
     * x, y, originRotation and two texture coordinates.
     *  
     * @param x0 the first (of 4) X values in pixels.
     * @param y0 the first (of 4) Y values in pixels.
     * @param x1 the second (of 4) X values in pixels.
     * @param y1 the second (of 4) Y values in pixels.
     * @param x2 the third (of 4) X values in pixels.
     * @param y2 the third (of 4) Y values in pixels.
     * @param x3 the fourth (of 4) X values in pixels.
     * @param y3 the fourth (of 4) Y values in pixels.
     */
    private final void addQuadVertices(
            float x0, float y0,
            float x1, float y1,
            float x2, float y2,
            float x3, float y3,
            float v, float u, float dv, float du,
            float originRotation) {
        // If the quadrilateral is off-screen, then we'll just skip drawing it.
        if (x0 < 0 && x1 < 0 && x2 < 0 && x3 < 0) {
            return;
        }
        if (y0 < 0 && y1 < 0 && y2 < 0 && y3 < 0) {
            return;
        }
        // A quad is dropped only when all four corners lie past the same edge, so a quad
        // straddling the view is kept. A corner exactly at 0 or at the view size counts as inside.
        // Dropped quads write nothing.
        if (x0 > viewWidth && x1 > viewWidth && x2 > viewWidth && x3 > viewWidth) {
            return;
        }
        if (y0 > viewHeight && y1 > viewHeight && y2 > viewHeight && y3 > viewHeight) {
            return;
        }
        
        // put the rectangle into the vertex buffer.
        float[] array = com.google.common.base.Preconditions.checkNotNull(vertexData);
        // There is no bounds check here; room comes from ensureCapacity in beginBatch. Corners
        // keep the caller's order, which the index pattern depends on. Texture coordinates run (v,
        // u+du), (v, u), (v+dv, u), (v+dv, u+du).
        array[writePos++] = x0;
        array[writePos++] = y0;
        array[writePos++] = originRotation;
        array[writePos++] = v;
        array[writePos++] = u + du;

        array[writePos++] = x1;
        array[writePos++] = y1;
        array[writePos++] = originRotation;
        array[writePos++] = v;
        array[writePos++] = u;

        array[writePos++] = x2;
        array[writePos++] = y2;
        array[writePos++] = originRotation;
        array[writePos++] = v + dv;
        array[writePos++] = u;

        array[writePos++] = x3;
        array[writePos++] = y3;
        array[writePos++] = originRotation;
        array[writePos++] = v + dv;
        array[writePos++] = u + du;
    }
}
