/*
 * Tags a type with a string name that reflection can read at run time.
 */
package me.ixmetec.myotus.api.command;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface MyoCommand {
    String value();
    /**
     * Defaults to void.class when no parent is given.
     */
    Class<?> parent() default void.class;
}
