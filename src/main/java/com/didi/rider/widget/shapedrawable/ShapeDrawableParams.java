/*
 * Holds the style values for a shape drawable (shape kind, fill, stroke, corner radius and
 * gradient settings) as one bundle that Builder assembles. Callers chain Builder setters in any
 * order and then call build, which passes every value straight to the constructor. Each field is
 * set once in the constructor, and the class shows no way to change it afterwards.
 */
package com.didi.rider.widget.shapedrawable;

public class ShapeDrawableParams {

    private int shape;
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;
    private float cornerRadius;
    private int gradientOrientation;
    private int gradientType;
    private float gradientRadius;
    private int gradientStartColor;
    private int gradientEndColor;

    /**
     * The gradient arguments come in the order type, radius, orientation, which differs from the
     * field order. build passes them in that same order, so reorder both together if either
     * changes.
     */
    public ShapeDrawableParams(int shape, int fillColor, int strokeColor, float strokeWidth, float cornerRadius, int gradientType, float gradientRadius, int gradientOrientation, int gradientStartColor, int gradientEndColor) {
        this.shape = shape;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;
        this.gradientOrientation = gradientOrientation;
        this.gradientType = gradientType;
        this.gradientRadius = gradientRadius;
        this.gradientStartColor = gradientStartColor;
        this.gradientEndColor = gradientEndColor;
    }

    /**
     * Any value not set before build stays at the Java default of 0 or 0.0f. For example, a
     * builder given only setFillColor yields a stroke width and corner radius of zero.
     */
    public static class Builder {
        private int mShape;
        private int mFillColor;
        private int mStrokeColor;
        private float mStrokeWidth;
        private float mCornerRadius;
        private int mGradientType;
        private float mGradientRadius;
        private int mGradientStartColor;
        private int mGradientEndColor;
        private int mGradientOrientaion;

        public Builder setShape(int shape) {
            this.mShape = shape;
            return this;
        }

        public Builder setFillColor(int fillColor) {
            this.mFillColor = fillColor;
            return this;
        }

        public Builder setStrokeColor(int strokeColor) {
            this.mStrokeColor = strokeColor;
            return this;
        }

        public Builder setStrokeWidth(float strokeWidth) {
            this.mStrokeWidth = strokeWidth;
            return this;
        }

        public Builder setCornerRadius(float cornerRadius) {
            this.mCornerRadius = cornerRadius;
            return this;
        }

        public Builder setGradientType(int gradientType) {
            this.mGradientType = gradientType;
            return this;
        }

        public Builder setGradientRadius(float gradientRadius) {
            this.mGradientRadius = gradientRadius;
            return this;
        }

        public Builder setGradientStartColor(int startColor) {
            this.mGradientStartColor = startColor;
            return this;
        }

        public Builder setGradientEndColor(int endColor) {
            this.mGradientEndColor = endColor;
            return this;
        }

        public Builder setGradientOrientaion(int orientation) {
            this.mGradientOrientaion = orientation;
            return this;
        }

        /**
         * Each call creates a new instance from the current values, so one builder can produce
         * several params objects, and later setter calls do not affect ones already built.
         */
        public ShapeDrawableParams build() {
            return new ShapeDrawableParams(mShape, mFillColor, mStrokeColor, mStrokeWidth, mCornerRadius, mGradientType, mGradientRadius, mGradientOrientaion, mGradientStartColor, mGradientEndColor);
        }
    }
}
