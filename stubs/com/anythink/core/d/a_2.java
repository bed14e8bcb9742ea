// Stand-in for a TopOn (AnyThink) SDK internal (renamed d.a_2): the bid info built by d.b.
package com.anythink.core.d;

public class a_2 {
}
