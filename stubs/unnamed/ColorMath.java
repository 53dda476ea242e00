// Stand-in: Compose ui-graphics colorspace ColorSpaceKt: white point comparison and the 3x3 (column-major) matrix helpers.
package unnamed;

public final class ColorMath {
    private ColorMath() {
    }

    public static boolean sameWhitePoint(WhitePointRef a, WhitePointRef b) {
        return a == b || Math.abs(a.x - b.x) < 1e-3f && Math.abs(a.y - b.y) < 1e-3f;
    }

    public static float[] multiply3x3(float[] l, float[] r) {
        float[] m = new float[9];
        for (int c = 0; c < 3; c++) {
            for (int row = 0; row < 3; row++) {
                m[c * 3 + row] = l[row] * r[c * 3] + l[3 + row] * r[c * 3 + 1] + l[6 + row] * r[c * 3 + 2];
            }
        }
        return m;
    }

    public static float[] inverse3x3(float[] m) {
        float a = m[4] * m[8] - m[5] * m[7];
        float b = m[5] * m[6] - m[3] * m[8];
        float c = m[3] * m[7] - m[4] * m[6];
        float det = m[0] * a + m[1] * b + m[2] * c;
        return new float[] {a / det, (m[2] * m[7] - m[1] * m[8]) / det, (m[1] * m[5] - m[2] * m[4]) / det,
                b / det, (m[0] * m[8] - m[2] * m[6]) / det, (m[2] * m[3] - m[0] * m[5]) / det,
                c / det, (m[1] * m[6] - m[0] * m[7]) / det, (m[0] * m[4] - m[1] * m[3]) / det};
    }

    /** The matrix adapting XYZ under the source white to XYZ under the destination white. */
    public static float[] chromaticAdaptation(float[] matrix, float[] sourceWhite, float[] destinationWhite) {
        float[] src = multiply3x3(matrix, new float[] {sourceWhite[0], sourceWhite[1], sourceWhite[2], 0, 0, 0, 0, 0, 0});
        float[] dst = multiply3x3(matrix, new float[] {destinationWhite[0], destinationWhite[1], destinationWhite[2], 0, 0, 0, 0, 0, 0});
        float[] diagonal = {dst[0] / src[0], 0, 0, 0, dst[1] / src[1], 0, 0, 0, dst[2] / src[2]};
        return multiply3x3(inverse3x3(matrix), multiply3x3(diagonal, matrix));
    }
}
