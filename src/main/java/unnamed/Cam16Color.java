/*
 * Converts colors between packed ARGB integers and a CAM16-style appearance model made of hue,
 * chroma, lightness J and a uniform J*, a*, b* form. fromInt runs the forward path: it linearizes
 * the RGB channels, multiplies them into XYZ and then into cone-like responses, applies adaptation
 * and a compressive power curve, and derives hue, J, chroma and colorfulness M. fromJch builds an
 * instance straight from J, chroma and hue. toInt and toIntWithModel run the same steps in reverse
 * and finish in ColorUtils.fromXyz.
 */
package unnamed;

import android.graphics.Color;

public final class Cam16Color {
    /**
     * Hue in degrees; fromInt keeps it in the range [0, 360).
     */
    public final float hue;
    public final float chroma;
    /**
     * Lightness J, where a response equal to the white point gives 100; fromJch stores its jStar
     * argument here unchanged.
     */
    public final float j;
    /**
     * Uniform lightness 1.7*J/(1 + 0.007*J); for J = 100 this gives 170/1.7 = 100.
     */
    public final float jstar;
    /**
     * astar and bstar are M*cos(h) and M*sin(h), a Cartesian form of colorfulness M at hue h.
     */
    public final float astar;
    public final float bstar;

    public Cam16Color(float hue, float chroma, float j, float jstar, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.j = j;
        this.jstar = jstar;
        this.astar = astar;
        this.bstar = bstar;
    }

    /**
     * Always uses the default viewing conditions, and the alpha channel of argb plays no part.
     */
    public static Cam16Color fromInt(int argb) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float redL = Cam16Matrices.linearized(Color.red(argb));
        float greenL = Cam16Matrices.linearized(Color.green(argb));
        float blueL = Cam16Matrices.linearized(Color.blue(argb));

        // The dot product of each row with the linearized channels yields one XYZ coordinate.
        float[] row0 = Cam16Matrices.rgbToXyz[0];
        float fx = row0[2] * blueL + (row0[1] * greenL + row0[0] * redL);

        float[] row1 = Cam16Matrices.rgbToXyz[1];
        float fy = row1[2] * blueL + (row1[1] * greenL + row1[0] * redL);

        float[] row2 = Cam16Matrices.rgbToXyz[2];
        float fz = blueL * row2[2] + (greenL * row2[1] + redL * row2[0]);

        // A second matrix maps XYZ into the cone-like RGB space where adaptation is applied.
        float[] row0Cam16 = Cam16Matrices.xyzToCam16Rgb[0];
        float fx2 = row0Cam16[2] * fz + (row0Cam16[1] * fy + row0Cam16[0] * fx);

        float[] row1Cam16 = Cam16Matrices.xyzToCam16Rgb[1];
        float fy2 = row1Cam16[2] * fz + (row1Cam16[1] * fy + row1Cam16[0] * fx);

        float[] row2Cam16 = Cam16Matrices.xyzToCam16Rgb[2];
        float fz2 = fz * row2Cam16[2] + (fy * row2Cam16[1] + fx * row2Cam16[0]);

        float[] rgbD = viewingConditions.rgbD;
        float flRoot = viewingConditions.flRoot;
        float surround = viewingConditions.surround;
        float aw = viewingConditions.aw;
        // The per-channel rgbD factors apply the chromatic adaptation of the viewing conditions.
        float rD = rgbD[0] * fx2;
        float gD = rgbD[1] * fy2;
        float bD = rgbD[2] * fz2;

        float fl = viewingConditions.fl;
        // Compression is 400*x^0.42/(x^0.42 + 27.13), which nears 400 for large inputs, and signum
        // keeps negative inputs symmetric; for x = 1 this gives 400/28.13, about 14.22.
        float rPow = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        float gPow = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bPow = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        float ra = Math.signum(rD) * 400.0f * rPow / (rPow + 27.13f);
        float ga = Math.signum(gD) * 400.0f * gPow / (gPow + 27.13f);
        float ba = Math.signum(bD) * 400.0f * bPow / (bPow + 27.13f);

        double baD = ba;
        // as is the red-green axis (11R - 12G + B)/11, and bs is the yellow-blue axis (R + G -
        // 2B)/9; u and p2 are weighted sums used for chroma and for the achromatic response.
        float as = (float) (ga * -12.0 + ra * 11.0 + baD) / 11.0f;
        float bs = (float) (ra + ga - baD * 2.0) / 9.0f;
        float ga20 = ga * 20.0f;
        float u = (21.0f * ba + (ra * 20.0f + ga20)) / 20.0f;
        float p2 = (ra * 40.0f + ga20 + ba) / 20.0f;
        // The atan2 angle in degrees is shifted into [0, 360); for example, as = 0 and bs = 1
        // gives 90.
        float atan2 = (float) Math.atan2(bs, as) * 180.0f / 3.1415927f;
        if (atan2 < 0.0f) {
            atan2 += 360.0f;
        } else if (atan2 >= 360.0f) {
            atan2 -= 360.0f;
        }
        float hueRadians = 3.1415927f * atan2 / 180.0f;
        // J = 100 * (p2*nbb/aw)^(surround*z), so an achromatic response equal to aw yields J =
        // 100.
        float j = (float) Math.pow(p2 * viewingConditions.nbb / aw, surround * viewingConditions.z) * 100.0f;
        // Hues below 20.14 degrees have 360 added before the eccentricity term is evaluated.
        float ac = atan2 < 20.14 ? 360.0f + atan2 : atan2;
        float eHue = (float) (Math.cos(ac * 3.141592653589793 / 180.0 + 2.0) + 3.8) * 0.25f;
        float p1 = eHue * 3846.1538f * viewingConditions.nc * viewingConditions.ncb;
        // t scales the opponent magnitude sqrt(as^2 + bs^2) by eccentricity and the nc and ncb
        // factors, then divides by u + 0.305.
        float t = p1 * (float) Math.sqrt(bs * bs + as * as) / (u + 0.305f);
        // Chroma = (1.64 - 0.29^n)^0.73 * t^0.9 * sqrt(J/100); a zero J or a zero opponent
        // magnitude gives chroma 0.
        float c = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73) * (float) Math.pow(t, 0.9) * (float) Math.sqrt(j / 100.0);
        // M = ln(1 + 0.0228*flRoot*C) * 43.85965, the factor being 1/0.0228.
        float m = (float) Math.log(flRoot * c * 0.0228f + 1.0f) * 43.85965f;
        double hueRadiansD = hueRadians;
        return new Cam16Color(atan2, c, j, 1.7f * j / (0.007f * j + 1.0f), m * (float) Math.cos(hueRadiansD), m * (float) Math.sin(hueRadiansD));
    }

    /**
     * Takes chroma and hue as given and derives jstar, astar and bstar with the same formulas
     * fromInt uses under the default conditions.
     */
    public static Cam16Color fromJch(float jStar, float cStar, float hStar) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float f = viewingConditions.surround;
        float atan = (float) Math.log(viewingConditions.flRoot * cStar * 0.0228 + 1.0) * 43.85965f;
        double hueRadians = 3.1415927f * hStar / 180.0f;
        return new Cam16Color(hStar, cStar, jStar, 1.7f * jStar / (0.007f * jStar + 1.0f), atan * (float) Math.cos(hueRadians), atan * (float) Math.sin(hueRadians));
    }

    /**
     * Reverses fromInt under the supplied conditions: it recovers t from chroma and J, rebuilds
     * the achromatic response, solves for opponent a and b, then undoes compression, adaptation
     * and the matrix to reach XYZ.
     */
    public final int toInt(ViewingConditionsData viewingConditionsData) {
        float chroma = this.chroma;
        float j = this.j;
        // alpha = chroma/sqrt(J/100); a zero chroma or a zero J short-circuits to 0, so no
        // division by zero occurs and the result is achromatic.
        float alpha = chroma != 0.0f && j != 0.0f ? chroma / (float) Math.sqrt(j / 100.0f) : 0.0f;
        float n = viewingConditionsData.n;
        float fl = viewingConditionsData.fl;
        // t = (alpha / (1.64 - 0.29^n)^0.73)^(1/0.9), the inverse of the chroma formula.
        float t = (float) Math.pow(alpha / (float) Math.pow(1.64f
                - (float) Math.pow(0.28999999165534973, n), 0.7300000190734863), 1.1111111640930176);
        float hueRadians = this.hue * 3.1415927f / 180.0f;
        float eHue = ((float) Math.cos(2.0f + hueRadians) + 3.8f) * 0.25f;
        // The achromatic response aw*(J/100)^(1/(surround*z)) inverts the J formula, and p2 below
        // divides it by nbb.
        float ac = viewingConditionsData.aw * (float) Math.pow(j / 100.0f, 1.0f / viewingConditionsData.surround / viewingConditionsData.z);
        float p1 = eHue * 3846.1538f * viewingConditionsData.nc * viewingConditionsData.ncb;
        float p2 = ac / viewingConditionsData.nbb;
        double hueRadiansD = hueRadians;
        float hSin = (float) Math.sin(hueRadiansD);
        float hCos = (float) Math.cos(hueRadiansD);
        // gamma scales the unit hue vector so that a = gamma*cos(h) and b = gamma*sin(h) reproduce
        // both t and p2.
        float gamma = (0.305f + p2) * 23.0f * t / (t * 108.0f * hSin + (11.0f * t * hCos + p1 * 23.0f));
        float a = hCos * gamma;
        float b = gamma * hSin;
        float p2Scaled = p2 * 460.0f;
        // These combinations over 1403 invert the opponent-axis equations back to the three
        // compressed channel responses.
        float rA = (288.0f * b + (451.0f * a + p2Scaled)) / 1403.0f;
        float gA = (p2Scaled - 891.0f * a - 261.0f * b) / 1403.0f;
        float bA = (p2Scaled - a * 220.0f - b * 6300.0f) / 1403.0f;
        // Undo the post-adaptation compression per channel
        float rCBase = Math.max(0.0f, Math.abs(rA) * 27.13f / (400.0f - Math.abs(rA)));
        float signum = Math.signum(rA);
        float flScale = 100.0f / fl;
        // The exponent 2.38095 is 1/0.42, which undoes the forward power; a magnitude above 400
        // makes the ratio negative, and max with 0 turns it into 0.
        float rC = signum * flScale * (float) Math.pow(rCBase, 2.3809523582458496);
        float gCBase = Math.max(0.0f, Math.abs(gA) * 27.13f / (400.0f - Math.abs(gA)));
        float gC = Math.signum(gA) * flScale * (float) Math.pow(gCBase, 2.3809523582458496);
        float bCBase = Math.max(0.0f, Math.abs(bA) * 27.13f / (400.0f - Math.abs(bA)));
        float bC = Math.signum(bA) * flScale * (float) Math.pow(bCBase, 2.3809523582458496);
        float[] rgbD = viewingConditionsData.rgbD;
        // Dividing by rgbD undoes the adaptation applied in fromInt.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        // The final matrix returns the cone-like values to XYZ, which ColorUtils.fromXyz turns
        // into the returned color int.
        float[][] matrix = ColorMatrices.cam16RgbToXyz;
        float[] row0 = matrix[0];
        float x = row0[2] * bF + (row0[1] * gF + row0[0] * rF);
        float[] row1 = matrix[1];
        float y = row1[2] * bF + (row1[1] * gF + row1[0] * rF);
        float[] row2 = matrix[2];
        return ColorUtils.fromXyz(x, y, bF * row2[2] + (gF * row2[1] + rF * row2[0]));
    }

    /**
     * Follows the same reverse path as toInt, but with ViewingConditions, several steps computed
     * in double before narrowing, and the Cam16Matrices inverse matrix.
     */
    public final int toIntWithModel(ViewingConditions viewingConditions) {
        float chroma = this.chroma;
        float j = this.j;
        float alpha;
        if (chroma != 0.0 && j != 0.0) {
            alpha = chroma / (float) Math.sqrt(j / 100.0);
        } else {
            alpha = 0.0f;
        }
        double alphaD = alpha;
        float n = viewingConditions.n;
        float fl = viewingConditions.fl;
        float t = (float) Math.pow(alphaD / Math.pow(1.64 - Math.pow(0.29, n), 0.73), 1.1111111111111112);
        // Converts degrees to radians; for example, hue 180 gives pi.
        double hueRadians = hue * 3.1415927f / 180.0f;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25f;
        float ac = viewingConditions.aw * (float) Math.pow(j / 100.0, 1.0 / viewingConditions.surround / viewingConditions.z);
        float p1 = eHue * 3846.1538f * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        float gamma = (0.305f + p2) * 23.0f * t / (t * 108.0f * hSin + (11.0f * t * hCos + p1 * 23.0f));
        float a = hCos * gamma;
        float b = gamma * hSin;
        float p2Scaled = p2 * 460.0f;
        float rA = (288.0f * b + (451.0f * a + p2Scaled)) / 1403.0f;
        float gA = (p2Scaled - 891.0f * a - 261.0f * b) / 1403.0f;
        float bA = (p2Scaled - a * 220.0f - b * 6300.0f) / 1403.0f;
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float signum = Math.signum(rA);
        float flScale = 100.0f / fl;
        float rC = signum * flScale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * flScale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * flScale * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbD = viewingConditions.rgbD;
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        float[][] matrix = Cam16Matrices.cam16RgbToXyz;
        float[] row0 = matrix[0];
        float x = row0[2] * bF + (row0[1] * gF + row0[0] * rF);
        float[] row1 = matrix[1];
        float y = row1[2] * bF + (row1[1] * gF + row1[0] * rF);
        float[] row2 = matrix[2];
        return ColorUtils.fromXyz(x, y, bF * row2[2] + (gF * row2[1] + rF * row2[0]));
    }
}
