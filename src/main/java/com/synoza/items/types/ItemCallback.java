package com.synoza.items.types;

/** Обратный вызов элемента: клик, конец анимации, паузы и т.п. */
public interface ItemCallback
{
    void Event(long param);
}
