/*
 * Converts a packed color from one color space into another. The constructor folds the source's
 * forward matrix and the destination's inverse matrix into one 3x3 matrix, adding Bradford
 * white-point adaptation when the two white points differ. convert uses the matrix on each color:
 * it decodes the channels with the source eotf, multiplies them by the matrix, encodes them with
 * the destination oetf and packs them with the destination space. Alpha is carried through
 * untouched.
 */
package unnamed;

public final class ColorSpaceTransform extends ColorConnector {
    public final ColorSpaceRef source;
    public final ColorSpaceRef destination;
    /**
     * The combined matrix in column-major order, as convert reads it: entries 0, 1 and 2 are the
     * output coefficients of linear red, entries 3 to 5 those of green and entries 6 to 8 those of
     * blue.
     */
    public final float[] transform;

    public ColorSpaceTransform(ColorSpaceRef sourceSpace, ColorSpaceRef destinationSpace) {
        super(destinationSpace, sourceSpace, destinationSpace, null);
        this.source = sourceSpace;
        this.destination = destinationSpace;
        WhitePointRef destinationWhite = destinationSpace.whitePoint;
        WhitePointRef sourceWhite = sourceSpace.whitePoint;
        boolean sameWhite = ColorMath.sameWhitePoint(sourceWhite, destinationWhite);
        float[] toXyz = sourceSpace.transform;
        float[] fromXyz = destinationSpace.inverseTransform;
        float[] matrix;
        if (sameWhite) {
            // With a shared white point no adaptation is needed. The product maps source linear
            // values to XYZ and then to destination linear values, and the right-hand operand acts
            // first.
            matrix = ColorMath.multiply3x3(fromXyz, toXyz);
        } else {
            // Adapt both spaces to the D50 reference white before combining them
            float[] sourceWhiteXyz = sourceWhite.toXyz();
            float[] destinationWhiteXyz = destinationWhite.toXyz();
            WhitePointRef d50 = Illuminants.D50;
            boolean sourceIsD50 = ColorMath.sameWhitePoint(sourceWhite, d50);
            float[] bradford = ChromaticAdaptations.BRADFORD.matrix;
            // A source already at D50 keeps toXyz as it is. Any other source gets the adaptation
            // from its own white to the literal target white multiplied in after its forward
            // matrix.
            float[] sourceToD50 = !sourceIsD50 ? ColorMath.multiply3x3(ColorMath.chromaticAdaptation(bradford, sourceWhiteXyz, new float[]{0.964212f, 1.0f, 0.825188f}), toXyz) : toXyz;
            // For a destination that is not at D50, the adaptation is folded into its forward
            // matrix and that product is inverted, because the stored inverseTransform does not
            // include the adaptation. A D50 destination reuses inverseTransform directly.
            matrix = ColorMath.multiply3x3(!ColorMath.sameWhitePoint(destinationWhite, d50) ? ColorMath.inverse3x3(ColorMath.multiply3x3(ColorMath.chromaticAdaptation(bradford, destinationWhiteXyz, new float[]{0.964212f, 1.0f, 0.825188f}), destinationSpace.transform)) : fromXyz, sourceToD50);
        }
        this.transform = matrix;
    }

    @Override
    public final long convert(long color) {
        float red = PackedColors.red(color);
        float green = PackedColors.green(color);
        float blue = PackedColors.blue(color);
        float alpha = PackedColors.alpha(color);
        TransferFunction eotf = this.source.eotf;
        float linearRed = (float) eotf.apply(red);
        float linearGreen = (float) eotf.apply(green);
        float linearBlue = (float) eotf.apply(blue);
        float[] matrix = this.transform;
        // Each output channel is the dot product of the linear input with one row of the
        // column-major matrix. For example, pure linear red (1, 0, 0) comes out as (m[0], m[1],
        // m[2]) before encoding.
        float x = (matrix[3] * linearGreen) + (matrix[0] * linearRed);
        float outRed = (matrix[6] * linearBlue) + x;
        float y = (matrix[1] * linearRed);
        float partialGreen = (linearGreen * matrix[4]) + y;
        float outGreen = (linearBlue * matrix[7]) + partialGreen;
        float z = (matrix[2] * linearRed);
        float partialBlue = (linearGreen * matrix[5]) + z;
        float outBlue = (linearBlue * matrix[8]) + partialBlue;
        ColorSpaceRef colorSpaceRef = this.destination;
        float encodedRed = (float) colorSpaceRef.oetf.apply(outRed);
        TransferFunction oetf = colorSpaceRef.oetf;
        float encodedGreen = (float) oetf.apply(outGreen);
        float encodedBlue = (float) oetf.apply(outBlue);
        // Alpha is never linearized or transformed. The result is tagged with the destination
        // space so that later unpacking uses that space's ranges.
        return ColorPacking.pack(encodedRed, encodedGreen, encodedBlue, alpha, colorSpaceRef);
    }
}
