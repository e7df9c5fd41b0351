/*
 * Marks a method parameter with a string value that reflection can read at run time.
 */
package me.ixmetec.myotus.api.command;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface MyoArgument {
    String value();
}
