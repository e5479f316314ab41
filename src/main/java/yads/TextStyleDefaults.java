/*
 * Holds shared defaults for text styling: preset property values, a default shadow, enum
 * converters paired with value factories, and simple validators. Every field is static final and
 * is built once when the class loads, and the static block fills the converters and factories
 * before any caller can read them. The validators accept only non-negative numbers or instances of
 * the expected enum type.
 */
package yads;

import kotlin.collections.ArraysKt;

import unnamed.RxMapperFunction;
import unnamed.ValueConverter;

public abstract class TextStyleDefaults {
    public static final EnumConverter animationConverter;
    public static final Converter2 animationFactory;
    public static final EnumConverter fontFamilyConverter;
    public static final Converter2 fontFamilyFactory;
    public static final EnumConverter fontStyleConverter;
    public static final Converter2 fontStyleFactory;
    public static final EnumConverter fontWeightConverter;
    public static final Converter2 fontWeightFactory;
    public static final EnumConverter unitConverter;
    public static final Converter2 unitFactory;
    /**
     * Each preset wraps one constant in a Property through ValueFactory.create; values with an L
     * suffix, such as 300L and 12L, are longs, and the others are ints or a double.
     */
    public static final Property sizeSmall = ValueFactory.create(-9120);
    public static final Property colorTransparent = ValueFactory.create(-872415232);
    public static final Property durationLong = ValueFactory.create(300L);
    public static final Property animationSlide = ValueFactory.create(AnimationType.SLIDE);
    public static final Property lineSpacing = ValueFactory.create(12L);
    public static final Property unitSp = ValueFactory.create(UnitType.SP);
    public static final Property fontWeightRegular = ValueFactory.create(FontWeight.REGULAR);
    public static final Property minIntValue = ValueFactory.create(Integer.MIN_VALUE);
    public static final Property zeroLong = ValueFactory.create(0L);
    public static final Property zeroDouble = ValueFactory.create(0.0d);
    /**
     * Four slots get 6 or 8, two are left null, and the last argument is ShadowStyle.defaultValue.
     */
    public static final ShadowStyle defaultShadow = new ShadowStyle(ValueFactory.create(6L), null, ValueFactory.create(8L), ValueFactory.create(8L), null, ValueFactory.create(6L), ShadowStyle.defaultValue);

    static {
        // The font weight default is whatever ArraysKt.l1111lII1I returns for the full
        // FontWeight.values() array, and the font family default comes from the same call.
        Object fontWeightDefault = ArraysKt.l1111lII1I(FontWeight.values());
        // Each converter gets its own RxMapperFunction, numbered 10 to 14, paired with a fallback
        // default.
        RxMapperFunction rxMapperFunction = new RxMapperFunction(10);
        fontWeightConverter = new EnumConverter(rxMapperFunction, fontWeightDefault);
        animationConverter = new EnumConverter(new RxMapperFunction(11), AnimationType.SLIDE);
        unitConverter = new EnumConverter(new RxMapperFunction(12), UnitType.SP);
        fontStyleConverter = new EnumConverter(new RxMapperFunction(13), FontWeight.REGULAR);
        Object fontFamilyDefault = ArraysKt.l1111lII1I(FontWeight.values());
        fontFamilyConverter = new EnumConverter(new RxMapperFunction(14), fontFamilyDefault);
        // The factories use ValueConverter selectors 11 to 15, one for each converter in the same
        // order.
        fontWeightFactory = new ValueConverter(11);
        animationFactory = new ValueConverter(12);
        unitFactory = new ValueConverter(13);
        fontStyleFactory = new ValueConverter(14);
        fontFamilyFactory = new ValueConverter(15);
    }

    public static final boolean isAnimationTypeValue(Object obj) {
        return obj instanceof AnimationType;
    }

    /**
     * Zero counts as valid in this check and the other range checks, so 0 passes and -1 fails.
     */
    public static final boolean isColorValid(long j) {
        return j >= 0;
    }

    public static final boolean isDurationValid(long j) {
        return j >= 0;
    }

    public static final boolean isFontFamilyValue(Object obj) {
        return obj instanceof FontWeight;
    }

    /**
     * This check, isFontFamilyValue and isFontWeightValue all test for FontWeight only, and each
     * returns false for null because instanceof is false for null.
     */
    public static final boolean isFontWeightOrDefault(Object obj) {
        return obj instanceof FontWeight;
    }

    public static final boolean isFontWeightValue(Object obj) {
        return obj instanceof FontWeight;
    }

    public static final boolean isOffsetValid(long j) {
        return j >= 0;
    }

    public static final boolean isRadiusValid(long j) {
        return j >= 0;
    }

    public static final boolean isSizeValid(long j) {
        return j >= 0;
    }

    public static final boolean isUnitValue(Object obj) {
        return obj instanceof UnitType;
    }
}
