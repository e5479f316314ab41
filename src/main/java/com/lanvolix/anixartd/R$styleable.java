/*
 * Holds seven fixed int arrays of ids, sized two, seven, one, thirteen, two, one and one, each
 * read by position.
 */
package com.lanvolix.anixartd;

public abstract class R$styleable {

    public static final int[] attrsPair = {2130970055, 2130970056};
    public static final int[] attrsSeven = {2130969712, 2130969713, 2130969714, 2130969715, 2130969716, 2130969717, 2130969718};
    public static final int[] attrsSingle = {2130969741};
    public static final int[] attrsThirteen = {2130969850, 2130969851, 2130969852, 2130969853, 2130969854, 2130969855, 2130969856, 2130969857, 2130969858, 2130969859, 2130969860, 2130969861, 2130969862};
    public static final int[] attrsPairB = {2130969872, 2130969873};
    /**
     * Repeats only the first id of attrsPairB.
     */
    public static final int[] attrsSingleB = {2130969872};
    public static final int[] attrsSingleC = {2130970120};
}
