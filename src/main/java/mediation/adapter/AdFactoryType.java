/*
 * Builds ad objects for one provider in one of two formats: the constructor picks the format given
 * to the superclass, and c creates the matching ad object.
 */
package mediation.adapter;

import com.mitavio.sdk.d1_2;
import com.mitavio.sdk.f_2;
import com.mitavio.sdk.r_2;

import w8.AdConfig2;

public final class AdFactoryType extends d1_2 {
    public final int type;

    public AdFactoryType(String providerId, int type) {
        // Only type 1 selects SECONDARY_FORMAT; any other value, including 0, uses DEFAULT_FORMAT.
        super(providerId, type != 1 ? AdFormats.DEFAULT_FORMAT : AdFormats.SECONDARY_FORMAT);
        this.type = type;
    }

    @Override
    public final f_2 c(AdConfig2 config, double bidPrice, r_2 callback) {
        // Type 0 gives DefaultFormatAd; every other value gives SecondaryFormatAd.
        return type == 0 ? new DefaultFormatAd(config, bidPrice, callback) : new SecondaryFormatAd(config, bidPrice, callback);
    }
}
