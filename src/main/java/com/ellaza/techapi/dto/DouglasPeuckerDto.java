/*
 * Serializable type with no fields; serialVersionUID fixes its stream identity.
 */
package com.ellaza.techapi.dto;

import java.io.Serializable;

/**
 * 链的抽稀信息（BoundlatlonDto持有）
 */
public class DouglasPeuckerDto implements Serializable {
	private static final long serialVersionUID = -4017370123626514405L;
}
