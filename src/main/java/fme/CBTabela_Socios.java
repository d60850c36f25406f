package fme;

/** Tabela dos sócios que Frame_ActivEconomica declara; nenhum botão da página chega a ela. */
class CBTabela_Socios extends CBTabela {
}
