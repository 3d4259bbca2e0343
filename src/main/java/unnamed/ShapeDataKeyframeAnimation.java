/*
 * Animates shape data by interpolating each keyframe pair into one shared ShapeData2.
 */
package unnamed;

import java.util.List;

public class ShapeDataKeyframeAnimation extends BaseKeyframeAnimation<ShapeData2> {
  private final ShapeData2 reusableValue;

  public ShapeDataKeyframeAnimation(List<Keyframe<ShapeData2>> keyframes) {
    super(keyframes);
    int numVertices = 0;
    ShapeData2 initialShapeData = keyframes.get(0).startValue;
    if (initialShapeData != null) {
      numVertices = initialShapeData.getPointCount();
    }
    // Sized from the first keyframe's start point count, or zero if it is null; an empty list
    // fails at get(0).
    reusableValue = new ShapeData2(new float[numVertices], new int[numVertices]);
  }

  @Override
  public ShapeData2 getValue(Keyframe<ShapeData2> keyframe, float keyframeProgress) {
    reusableValue.interpolateBetween(keyframe.startValue, keyframe.endValue, keyframeProgress);
    return reusableValue;
  }
}
