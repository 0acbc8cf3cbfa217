// Stand-in for the Xiaomi TV pay SDK's @Required: marks an order parameter that must be set.
package com.xiaomi.mitv.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface Required {
}
