/*
 * Turns accelerometer and magnetometer readings into a compass heading in degrees and publishes it
 * through a LiveData shared by all instances. Listening starts on construction and continues until
 * unregister is called.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.hardware.SensorManager.SENSOR_DELAY_UI
import androidx.lifecycle.MutableLiveData

class OrientationSensor(val context: Context) : SensorEventListener {
    companion object {
        /**
         * Shared by every instance, so observers see the latest heading from whichever sensor
         * object posted last.
         */
        val azimuth = MutableLiveData<Float>()
    }

    private val sensorManager = context.getSystemService(StringCodec.encode("")) as SensorManager

    private var accelerometerValues: FloatArray? = null

    private var magnetometerValues: FloatArray? = null

    init {
        sensorManager
            .registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SENSOR_DELAY_UI)
        sensorManager
            .registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SENSOR_DELAY_UI)
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> accelerometerValues = event.values
            Sensor.TYPE_MAGNETIC_FIELD -> magnetometerValues = event.values
        }
        // No heading is produced until both sensors have reported at least once; after that, each
        // event recomputes it from the latest pair.
        if (magnetometerValues != null && accelerometerValues != null) {
            val r = FloatArray(9)
            SensorManager
                .getRotationMatrix(r, FloatArray(9), accelerometerValues, magnetometerValues)
            val values = FloatArray(3)
            SensorManager.getOrientation(r, values)
            // Index 0 of the orientation output is the azimuth in radians, from -π to π, so the
            // published heading ranges from -180 to 180 degrees.
            val degree = Math.toDegrees(values[0].toDouble()).toFloat()
            azimuth.value = degree
        }
    }


    fun unregister() {
        sensorManager.unregisterListener(this)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
