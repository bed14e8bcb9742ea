/*
 * Holds nineteen sub-message fields and fills them from protobuf wire-format input. A new instance
 * starts with all parts null. mergeFrom reads tags in a loop, creates each part the first time its
 * tag appears and merges that part's length-delimited bytes into it. The loop ends when the input
 * ends or a field cannot be skipped. Parts absent from the input stay null, so readers must check
 * each one before use, and emptyArray supplies one shared zero-length array of this type.
 */
package com.kwai.network.impl;

public final class SdkConfigMessage extends StringHelper {
    /**
     * Lazily created shared empty array. It is volatile so the double-checked read in emptyArray
     * sees a fully published array.
     */
    public static volatile SdkConfigMessage[] emptyArrayCache;
    public ConfigPart1 part1;
    public ConfigPart2 part2;
    public ConfigPart3 part3;
    public ConfigPart4 part4;
    public ConfigPart5 part5;
    public ConfigPart6 part6;
    public ConfigPart7 part7;
    public ConfigPart8 part8;
    public ConfigPart9 part9;
    public ConfigPart10 part10;
    public ConfigPart11 part11;
    public ConfigPart12 part12;
    public ConfigPart13 part13;
    public ConfigPart14 part14;
    public ConfigPart15 part15;
    public ConfigPart16 part16;
    public ConfigPart17 part17;
    public ConfigPart18 part18;
    public ConfigPart19 part19;

    /**
     * Starts from a cleared state, so every part is null until mergeFrom sees its tag.
     */
    public SdkConfigMessage() {
        this.clear();
    }

    public static SdkConfigMessage[] emptyArray() {
        if (emptyArrayCache == null) {
            // The second null check under the lock stops two racing callers from each creating an
            // array, so all callers get the same instance.
            synchronized (Internal.LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new SdkConfigMessage[0];
                }
            }
        }

        return emptyArrayCache;
    }

    /**
     * Returns this so calls can be chained. Calling it before reuse drops every part parsed
     * earlier.
     */
    public SdkConfigMessage clear() {
        this.part1 = null;
        this.part2 = null;
        this.part3 = null;
        this.part4 = null;
        this.part5 = null;
        this.part6 = null;
        this.part7 = null;
        this.part8 = null;
        this.part9 = null;
        this.part10 = null;
        this.part11 = null;
        this.part12 = null;
        this.part13 = null;
        this.part14 = null;
        this.part15 = null;
        this.part16 = null;
        this.part17 = null;
        this.part18 = null;
        this.part19 = null;
        return this;
    }

    @Override
    public StringHelper mergeFrom(CodedInput input) {
        do {
            // A tag packs the field number and wire type as (field << 3) | type. Tag 0 ends
            // parsing, since readTag yields 0 at the end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // 10 is field 1 with wire type 2, a length-delimited sub-message: (1 << 3) | 2.
                // Each following case steps by 8, which is one field number, ending at 154 for
                // field 19: (19 << 3) | 2.
                case 10:
                    // The part is created only when absent, so a field seen twice merges its
                    // second occurrence into the same object rather than replacing it.
                    if (this.part1 == null) {
                        this.part1 = new ConfigPart1();
                    }

                    input.readMessage(this.part1);
                    break;
                case 18:
                    if (this.part2 == null) {
                        this.part2 = new ConfigPart2();
                    }

                    input.readMessage(this.part2);
                    break;
                case 26:
                    if (this.part3 == null) {
                        this.part3 = new ConfigPart3();
                    }

                    input.readMessage(this.part3);
                    break;
                case 34:
                    if (this.part4 == null) {
                        this.part4 = new ConfigPart4();
                    }

                    input.readMessage(this.part4);
                    break;
                case 42:
                    if (this.part5 == null) {
                        this.part5 = new ConfigPart5();
                    }

                    input.readMessage(this.part5);
                    break;
                case 50:
                    if (this.part6 == null) {
                        this.part6 = new ConfigPart6();
                    }

                    input.readMessage(this.part6);
                    break;
                case 58:
                    if (this.part7 == null) {
                        this.part7 = new ConfigPart7();
                    }

                    input.readMessage(this.part7);
                    break;
                case 66:
                    if (this.part8 == null) {
                        this.part8 = new ConfigPart8();
                    }

                    input.readMessage(this.part8);
                    break;
                case 74:
                    if (this.part9 == null) {
                        this.part9 = new ConfigPart9();
                    }

                    input.readMessage(this.part9);
                    break;
                case 82:
                    if (this.part10 == null) {
                        this.part10 = new ConfigPart10();
                    }

                    input.readMessage(this.part10);
                    break;
                case 90:
                    if (this.part11 == null) {
                        this.part11 = new ConfigPart11();
                    }

                    input.readMessage(this.part11);
                    break;
                case 98:
                    if (this.part12 == null) {
                        this.part12 = new ConfigPart12();
                    }

                    input.readMessage(this.part12);
                    break;
                case 106:
                    if (this.part13 == null) {
                        this.part13 = new ConfigPart13();
                    }

                    input.readMessage(this.part13);
                    break;
                case 114:
                    if (this.part14 == null) {
                        this.part14 = new ConfigPart14();
                    }

                    input.readMessage(this.part14);
                    break;
                case 122:
                    if (this.part15 == null) {
                        this.part15 = new ConfigPart15();
                    }

                    input.readMessage(this.part15);
                    break;
                // Tags of 128 and above take two varint bytes on the wire, but readTag returns the
                // decoded value, so the case labels stay plain numbers.
                case 130:
                    if (this.part16 == null) {
                        this.part16 = new ConfigPart16();
                    }

                    input.readMessage(this.part16);
                    break;
                case 138:
                    if (this.part17 == null) {
                        this.part17 = new ConfigPart17();
                    }

                    input.readMessage(this.part17);
                    break;
                case 146:
                    if (this.part18 == null) {
                        this.part18 = new ConfigPart18();
                    }

                    input.readMessage(this.part18);
                    break;
                case 154:
                    if (this.part19 == null) {
                        this.part19 = new ConfigPart19();
                    }

                    input.readMessage(this.part19);
                    break;
                // Unknown tags are skipped, including known field numbers that arrive with an
                // unexpected wire type. When skipField returns false, parsing stops and returns
                // the message read so far.
                default:
                    if (input.skipField(tag)) {
                        continue;
                    }

                    return this;
            }
        } while (true);
    }
}
