package fme;

/** Declarado por Frame_ActResultados (CBData_ActDescResult); nada o lê. */
class CBRegisto_ActDescResult extends CBRegisto {
}
