/*
 * Wraps the platform step-counter and step-detector sensors in start/stop pairs that share one
 * SensorManager field. The counter path forwards each raw reading to its callback. The detector
 * path adds each detection to the public steps total, seeded by the caller, and reports the
 * running sum. When the device lacks a sensor, a short toast appears and no listener is
 * registered.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.widget.Toast

object StepCounter {
    /**
     * Running detector total, set by startDetector and open to any caller.
     */
    var steps = 0

    private var counterListener: SensorEventListener? = null
    private var detectorListener: SensorEventListener? = null
    private var sensorManager: SensorManager? = null

    /**
     * Each call replaces counterListener, so stopCounter unregisters only the listener from the
     * latest call.
     */
    fun startCounter(context: Context, callback: (Int) -> Unit) {
        counterListener =  object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                if (event.sensor.type == Sensor.TYPE_STEP_COUNTER) {
                    // For TYPE_STEP_COUNTER, values[0] is the cumulative count since the last
                    // reboot, passed on truncated to Int.
                    callback.invoke(event.values[0].toInt())
                }
            }
            override fun onAccuracyChanged(sensor: Sensor?, p1: Int) {
                //Ignore
            }
        }
        sensorManager = context.getSystemService("".stringDecode()) as SensorManager
        // also returns the sensor, so the toast shows only when getDefaultSensor or the manager is
        // null.
        sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)?.also {
            sensorManager?.registerListener(counterListener,it,SensorManager.SENSOR_DELAY_FASTEST)
        }?: Toast.makeText(context,"".stringDecode(),Toast.LENGTH_SHORT).show()
    }

    fun stopCounter() {
        counterListener?.also {
            sensorManager?.unregisterListener(it)
        }
    }

    fun startDetector(context: Context,currentStep: Int,callback: (Int) -> Unit) {
        steps = currentStep
        detectorListener =  object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                if (event.sensor.type == Sensor.TYPE_STEP_DETECTOR) {
                    // Each detector event carries 1.0, so with currentStep 100, two events report
                    // 101 and then 102.
                    steps += event.values[0].toInt()
                    callback.invoke(steps)
                }
            }
            override fun onAccuracyChanged(sensor: Sensor?, p1: Int) {
                //Ignore
            }
        }
        // Overwrites the manager field shared with the counter path; the cast throws if the
        // service is not a SensorManager.
        sensorManager = context.getSystemService("".stringDecode()) as SensorManager
        sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)?.also {
            sensorManager?.registerListener(detectorListener,it,SensorManager.SENSOR_DELAY_FASTEST)
        }?: Toast.makeText(context,"".stringDecode(),Toast.LENGTH_SHORT).show()
    }

    fun stopDetector() {
        detectorListener?.also {
            sensorManager?.unregisterListener(it)
        }
    }

}
