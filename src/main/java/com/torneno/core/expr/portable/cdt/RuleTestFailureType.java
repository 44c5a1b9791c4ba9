package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Indicates the type of failures which arose from executing a rule as part of rule tests. 
 */
@XmlType(name = "RuleTestFailureType", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlEnum
@GwtCompatible
@Hidden
public enum RuleTestFailureType implements TalsatraEnum {

	/**
	 * With no XmlEnumValue, each name is also its XML value, so renaming one changes serialized
	 * results.
	 */
	EXPECTED_OUTPUT_TYPE,
	EXPECTED_OUTPUT_VALUE,
	EXPECTED_OUTPUT_EVAL,
	OUTPUT_EVAL,
	RULE_INPUT,
	RESULT_ASSERTION_EVAL,
	RESULT_ASSERTION_INCORRECT_RETURN_TYPE,
	RESULT_ASSERTION_FAIL;

	public String value() {
		return name();
	}

	public static RuleTestFailureType fromValue(String v) {
		// Unknown text throws IllegalArgumentException, and null throws NullPointerException.
		return valueOf(v);
	}
}
