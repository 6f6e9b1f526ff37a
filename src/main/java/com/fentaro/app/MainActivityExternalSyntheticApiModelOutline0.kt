/*
 * Declares one empty class with no fields, methods or behavior.
 */
package com.fentaro.app

class `MainActivity$$ExternalSyntheticApiModelOutline0`
{
}
