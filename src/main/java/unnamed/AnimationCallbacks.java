/*
 * Two nested contracts: a listener for frame-time updates plus start, end and reset events, and an
 * integer speed getter and setter.
 */
package unnamed;

public interface AnimationCallbacks {

    public interface AnimationListener {

        public void onUpdate(long frametime);

        public void start(long startTime);

        public void end(long endTime);

        public void reset();

    }


    public interface SpeedProvider {

        public int getSpeed();

        public void setSpeed(int speed);

    }
}
