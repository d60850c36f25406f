/*
 * Holds the form's lookup tables as static fields. The configuration tables are assigned by field
 * name through reflection, and the rest are built at class load by their own classes.
 */
package fme;

/** As tabelas de consulta do formulário: as da configuração e as refeitas a partir dos dados. */
class CTabelas {
	static CTabela ActividadesIDT;
	static CTabela AmbitoRPI;
	static CTabela AreasFunc;
	static CTabela AreasTecno;
	static CTabela BensServicos;
	static CTabela Cae;
	static CTabela ClassIDT;
	static CTabela Concelhos;
	static CTabela ENEIDominio;
	static CTabela Estabs;
	static CTabela EstabsF1;
	static CTabela FonteIDT;
	static CTabela Honorarios;
	static CTabela LiderPart;
	static CTabela NUTS_II;
	static CTabela NiveisQual;
	static CTabela OrigemDesenv;
	static CTabela Pais;
	static CTabela RubricasSNC;
	static CTabela Sectores;
	static CTabela SimNao;
	static CTabela SitActRPI;
	static CTabela TipoDesp;
	static CTabela TipoMercado;
	static CTabela TipoProj;
	static CTabela TipoRPI;
	static CTabela TipoRegisto;
	static CTabela Vinculo;

	// refeitas a partir dos dados do formulário
	static CTabela Actividades = new CActividades();
	static CTabela Tarefas = new CTarefas();
	/**
	 * Must follow Tarefas, because static initializers run in textual order. The view shares the
	 * Tarefas row vector as its full table, and CTarefas.refresh clears and refills that same
	 * vector, so set_filter on TarefasF1 filters the current tasks.
	 */
	static CTabela TarefasF1 = new CTabela("TarefasF1", Tarefas);
	static CTabela RecursoInt = new CRecursoInt();
	static CTabela RecursoExt = new CRecursoExt();

	static void mount_cfg_table(String name, String text) {
		try {
			// The name must match a static field exactly. An unknown name throws
			// NoSuchFieldException, which is caught and reported here, and no field is changed.
			CTabelas.class.getDeclaredField(name).set(null, new CTabela(name, text));
		} catch (Exception e) {
			System.err.println("Tabela desconhecida na configuração: " + name);
		}
	}
}
