/*
 * Part of the stand-in for the app's backend server (see BackendServer): the figures of a
 * finished assessment. Until the body-scan stand-in is wired to this server, the figures are
 * plain estimates computed from the member's height, weight, sex and age (BMI-based levels and
 * girths), not read from the photos; there are no fixed canned answers.
 */
package com.alririx.stub.backend;

import java.util.Calendar;

final class BodyFigures {

    private BodyFigures() {
    }

    /** Body-mass index, kg/m², or 0 without a height. */
    static double bmi(double heightCm, double weightKg) {
        if (heightCm <= 0 || weightKg <= 0) return 0;
        double m = heightCm / 100.0;
        return weightKg / (m * m);
    }

    /** The Chinese adult BMI bands. */
    static String bmiComment(double bmi) {
        if (bmi <= 0) return null;
        if (bmi < 18.5) return "偏瘦";
        if (bmi < 24) return "正常";
        if (bmi < 28) return "偏胖";
        return "肥胖";
    }

    /** Whole years from the birthday to today; -1 without a birthday. */
    static int age(BackendState.Birthday birthday) {
        if (birthday == null || birthday.year <= 0) return -1;
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birthday.year;
        int month = now.get(Calendar.MONTH) + 1;
        if (month < birthday.month || (month == birthday.month && now.get(Calendar.DAY_OF_MONTH) < birthday.day)) {
            age--;
        }
        return Math.max(age, 0);
    }

    /** Levels 0 (normal) to 3 (severe). */
    private static int level(double x) {
        return (int) Math.max(0, Math.min(3, Math.floor(x)));
    }

    /**
     * Posture findings in the order of PostureResponse: heightLowShoulder, headLead,
     * roundShoulder, leftKneeOuter, leftKneeIn, rightKneeOuter, rightKneeIn, kneeBend, kneeOver,
     * headShifting, then the score. Excess weight pushes the head forward, rounds the shoulders
     * and turns the knees (inwards for women, outwards for men); low weight tilts the shoulders
     * and bends the knees; age adds a forward head.
     */
    static int[] posture(double heightCm, double weightKg, int sex, int age) {
        double bmi = bmi(heightCm, weightKg);
        double over = Math.max(0, bmi - 24);
        double under = bmi > 0 ? Math.max(0, 18.5 - bmi) : 0;
        int heightLowShoulder = level(under / 1.5 + over / 6);
        int headLead = level(over / 3 + (age >= 40 ? 1 : 0));
        int roundShoulder = level(over / 2.5 + under / 2);
        int kneeIn = sex == 2 ? level(over / 2) : 0;
        int kneeOuter = sex == 2 ? 0 : level(over / 2.5);
        int kneeBend = level(under / 2);
        int kneeOver = level(over / 4);
        int headShifting = level(under / 2);
        int leftKneeIn = kneeIn;
        int rightKneeIn = Math.max(0, kneeIn - 1);
        int leftKneeOuter = kneeOuter;
        int rightKneeOuter = Math.max(0, kneeOuter - 1);
        int sum = heightLowShoulder + headLead + roundShoulder + leftKneeOuter + leftKneeIn
                + rightKneeOuter + rightKneeIn + kneeBend + kneeOver + headShifting;
        int score = Math.max(40, 100 - 6 * sum);
        return new int[]{heightLowShoulder, headLead, roundShoulder, leftKneeOuter, leftKneeIn,
                rightKneeOuter, rightKneeIn, kneeBend, kneeOver, headShifting, score};
    }

    /**
     * Girths in cm in the order of ShapeResponse: waist, thigh, chest, hip, abdomen, bicep; each a
     * share of the height that grows with the BMI above 22, with women's and men's shares.
     */
    static int[] shape(double heightCm, double weightKg, int sex) {
        double d = bmi(heightCm, weightKg) - 22;
        boolean woman = sex == 2;
        double waist = heightCm * ((woman ? 0.41 : 0.45) + d * 0.015);
        double thigh = heightCm * ((woman ? 0.32 : 0.31) + d * 0.008);
        double chest = heightCm * ((woman ? 0.50 : 0.53) + d * 0.010);
        double hip = heightCm * ((woman ? 0.56 : 0.52) + d * 0.011);
        double abdomen = waist + heightCm * 0.02;
        double bicep = heightCm * ((woman ? 0.155 : 0.17) + d * 0.005);
        return new int[]{(int) Math.round(waist), (int) Math.round(thigh), (int) Math.round(chest),
                (int) Math.round(hip), (int) Math.round(abdomen), (int) Math.round(bicep)};
    }

    /** Waist-to-hip ratio counts as high from 0.85 for women and 0.90 for men. */
    static boolean waistHipHigh(double ratio, int sex) {
        return ratio >= (sex == 2 ? 0.85 : 0.90);
    }
}
