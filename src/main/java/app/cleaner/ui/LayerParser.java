/*
 * Parses a layer's transform from a Lottie-style JSON stream into TransformValues. Each recognised
 * key sends the stream to one animatable-property parser, and unknown keys are skipped. After
 * reading, any property that holds only its static default is set to null, so the result carries
 * only transforms that change something. The defaults are a zero anchor, position, rotation or
 * skew and a unit scale.
 */
package app.cleaner.ui;

import android.graphics.PointF;

public class LayerParser {

    /**
     * Order matters because selectName returns the index in this list. Index 0 is anchor, 1
     * position, 2 scale, 3 and 4 rotation, 5 opacity, 6 and 7 start and end opacity, 8 skew and 9
     * skew angle.
     */
    public static final LayerJsonReader.Options layerKeys = LayerJsonReader.Options.of(
            "a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    public static final LayerJsonReader.Options nameKey = LayerJsonReader.Options.of("k");

    public static TransformValues parseLayer(LayerJsonReader reader, AnimationEvent event) throws LayerJsonException {
        // Braces are consumed here only when the next token opens an object. Otherwise the keys
        // are read from the current position and the closing brace is left to the caller.
        boolean isObject = reader.peek() == LayerJsonReader.Token.BEGIN_OBJECT;
        if (isObject) {
            reader.beginObject();
        }
        FloatValue rotation = null;
        FloatValue skewAngle = null;
        FloatValue skew = null;
        PointValue anchorPoint = null;
        PositionValue position = null;
        ScaleValue scale = null;
        IntegerValue opacity = null;
        FloatValue startOpacity = null;
        FloatValue endOpacity = null;

        while (reader.hasNext()) {
            switch (reader.selectName(layerKeys)) {
                case 0:
                    // The anchor value is a nested object: only its "k" entry is parsed, and every
                    // other entry is skipped with its value.
                    reader.beginObject();

                    while (reader.hasNext()) {
                        if (reader.selectName(nameKey) != 0) {
                            reader.skipName();
                            reader.skipValue();
                        } else {
                            anchorPoint = PathValueParser.parsePoint(reader, event);
                        }
                    }

                    reader.endObject();
                    break;
                case 1:
                    position = PathValueParser.parsePosition(reader, event);
                    break;
                case 2:
                    scale = new ScaleValue(AnimatableValueParsers.parseKeyframes(reader, event, ScaleValueParser.INSTANCE));
                    break;
                case 3:
                    // Falls through to case 4 after the warning, so an "rz" key is still parsed as
                    // rotation.
                    event.addWarning("Lottie doesn't support 3D layers.");
                case 4:
                    rotation = AnimatableValueParsers.parseFloat(reader, event, false);

                    // Makes sure rotation has a first keyframe with a value. An empty list gets a
                    // zero keyframe ending at event.endFrame, and a first keyframe with a null
                    // start value is replaced by the same.
                    if (rotation.keyframes.isEmpty()) {
                        rotation.keyframes.add(new Keyframe<Float>(event, 0f, 0f, null, 0f, event.endFrame));
                    } else if (rotation.keyframes.get(0).startValue == null) {
                        rotation.keyframes.set(0, new Keyframe<Float>(event, 0f, 0f, null, 0f, event.endFrame));
                    }
                    break;
                case 5:
                    opacity = AnimatableValueParsers.parseInteger(reader, event);
                    break;
                case 6:
                    startOpacity = AnimatableValueParsers.parseFloat(reader, event, false);
                    break;
                case 7:
                    endOpacity = AnimatableValueParsers.parseFloat(reader, event, false);
                    break;
                case 8:
                    skew = AnimatableValueParsers.parseFloat(reader, event, false);
                    break;
                case 9:
                    skewAngle = AnimatableValueParsers.parseFloat(reader, event, false);
                    break;
                default:
                    // Unknown names are skipped together with their values, so the loop stays in
                    // step with the stream.
                    reader.skipName();
                    reader.skipValue();
            }
        }

        if (isObject) {
            reader.endObject();
        }

        // Drop properties that only hold their default value.
        if (anchorPoint != null && anchorPoint.keyframes.size() == 1 && anchorPoint.keyframes.get(0).isStatic()
                && anchorPoint.keyframes.get(0).startValue.equals(0f, 0f)) {
            // A single static anchor at (0,0) is the default, so it is dropped.
            anchorPoint = null;
        }
        // Split positions are kept even when static; only a combined static position at (0,0) is
        // dropped.
        if (position != null && !(position instanceof SplitPositionValue) && position.isStatic()
                && ((PointF) ((Keyframe) position.getKeyframes().get(0)).startValue).equals(0f, 0f)) {
            position = null;
        }
        // Rotation always has a first keyframe after the parse above, so get(0) is safe here. It
        // is dropped only when static at 0.
        if (rotation != null && rotation.isStatic() && rotation.keyframes.get(0).startValue.floatValue() == 0f) {
            rotation = null;
        }

        // Example: a static scale of (1,1) is the identity and is dropped; (1,2) is kept.
        if (scale != null && scale.isStatic()) {
            ScalePair scaleXy = scale.keyframes.get(0).startValue;
            if (scaleXy.scaleX == 1f && scaleXy.scaleY == 1f) {
                scale = null;
            }
        }

        // Skew and skew angle follow the same rule as rotation: each is dropped only when static
        // at 0.
        if (skew != null && skew.isStatic() && skew.keyframes.get(0).startValue.floatValue() == 0f) {
            skew = null;
        }
        if (skewAngle != null && skewAngle.isStatic() && skewAngle.keyframes.get(0).startValue.floatValue() == 0f) {
            skewAngle = null;
        }

        // A null argument means the property was absent or at its default. Opacity and the start
        // and end opacities are never dropped here.
        return new TransformValues(anchorPoint, position, scale, rotation, opacity, startOpacity, endOpacity,
                skew, skewAngle);
    }
}
