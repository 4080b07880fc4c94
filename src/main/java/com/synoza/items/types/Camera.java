package com.synoza.items.types;

/** Режим камеры: STRETCHED растягивает поле 360x240 на окно, ORIGIN сохраняет пропорции. */
public enum Camera
{
    STRETCHED, ORIGIN
}
