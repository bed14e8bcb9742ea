// Stand-in for TopOn (AnyThink) SDK's ATAdConst: only the bid currency the project names.
package com.anythink.core.api;

public class ATAdConst {
    public enum CURRENCY { USD }
}
