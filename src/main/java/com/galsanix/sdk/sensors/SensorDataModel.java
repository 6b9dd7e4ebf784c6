/*
 * Smooths pitch and yaw readings with a five-sample moving average and maps them to two view
 * coordinates. The buffers are static, so every instance shares one history.
 */
package com.galsanix.sdk.sensors;

import java.util.HashMap;
import java.util.LinkedList;

/*
converts pitch and yaw readings to coordinates for the view
 */
public class SensorDataModel {
    private static final LinkedList<Double> pitchBuffer = new LinkedList<>();
    private static final LinkedList<Double> yawBuffer = new LinkedList<>();
    private static final int MOVING_AVERAGE_LENGTH = 5;

    public double[] getValuesByMap(HashMap<String, Double> rotationMap) {
        Double pitch = (Double) rotationMap.get("pitch");
        Double yaw = (Double) rotationMap.get("yaw");

        Double smoothedPitch = getMovingAverage(pitchBuffer, pitch);
        Double smoothedYaw = getMovingAverage(yawBuffer, yaw);

        // getPosDiff maps an angle to a value from -10 to 10, so valueA runs from 0 to 100. For
        // example, pitch 45 gives 5 and valueA 75, while yaw 0 gives 10, so valueB is -100 and is
        // clamped to -25.
        double valueA = 50+getPosDiff(smoothedPitch)*5;
        double valueB = -1*getPosDiff(smoothedYaw)*10;
        if (valueB > 25) {
            valueB = 25;
        } else if (valueB < -25) {
            valueB = -25;
        }

        return new double[]{valueA, valueB};
    }

    private double getMovingAverage(LinkedList<Double> buffer, Double newValue) {
        if (buffer.size() == MOVING_AVERAGE_LENGTH) {
            buffer.pop();
        }
        buffer.add(newValue);
        double sum = 0;
        for (Double value : buffer) {
            sum += value;
        }
        return sum / buffer.size();
    }

    private double getPosDiff(Double angle){
        double posDiff = (90.0 - Math.abs(angle)) * 10 / 90.0;
        if (posDiff<-10) {
            posDiff = -10;
        } else if (posDiff>10) {
            posDiff =10;
        }
        return posDiff;
    }
}
