/*
 * Builds a fixed-layout internal frame where the user picks one competitive-advantage category
 * from a two-by-two grid of mutually exclusive check boxes, with scope in the rows and advantage
 * type in the columns, and writes a justification in a text area. All positions are absolute and
 * are computed from a few width and height constants. Typing in the text area and clearing the
 * page both notify CBData.VantagensComp with on_update("texto"), and validation is delegated to
 * the same object. Printing happens in two steps: print_page must create the CHPrint handler
 * before print can delegate to it.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;

public class Frame_VantagensComp extends javax.swing.JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Created anew by each print_page call; print dereferences it, so print_page must run first.
	 */
	CHPrint print_handler;
	
	private javax.swing.JPanel jContentPane = null;
	
	private javax.swing.JLabel jLabel_Titulo = null;
	private javax.swing.JLabel jLabel_PT2020 = null;

	private javax.swing.JPanel jPanel_VantagemComp = null;
	private javax.swing.JLabel jLabel_VantagemComp = null;
	private javax.swing.JLabel jLabel_Ambito = null;
	private javax.swing.JLabel jLabel_Largo = null;
	private javax.swing.JLabel jLabel_Estreito = null;
	private javax.swing.JLabel jLabel_TipoVantagem = null;
	private javax.swing.JLabel jLabel_BaixoCusto = null;
	private javax.swing.JLabel jLabel_Diferenciacao = null;
	private javax.swing.JLabel jLabel_Lideranca = null;
	public javax.swing.JCheckBox jCheckBox_Lideranca = null;
	private javax.swing.JLabel jLabel_Concentracao = null;
	public javax.swing.JCheckBox jCheckBox_Concentracao = null;
	private javax.swing.JLabel jLabel_DifGlobal = null;
	public javax.swing.JCheckBox jCheckBox_DifGlobal = null;
	private javax.swing.JLabel jLabel_ConcDiferenciacao = null;
	public javax.swing.JCheckBox jCheckBox_ConcDiferenciacao = null;
	/**
	 * Never added to the panel but joined to the ButtonGroup, so selecting it deselects all four
	 * visible boxes, since a ButtonGroup keeps at most one member selected.
	 */
	public javax.swing.JCheckBox jCheckBox_Clear = new javax.swing.JCheckBox();
	private javax.swing.JLabel jLabel_Justificacao = null;
	private javax.swing.JScrollPane jScrollPane_Justificacao = null;
	public javax.swing.JTextArea jTextArea_Justificacao = null;

	/**
	 * Public so code outside this class can set its text; it starts empty.
	 */
	public javax.swing.JLabel jLabel_Count = null;

	/**
	 * Top and height of the main panel, assigned inside getJPanel_VantagemComp's setBounds call
	 * and read by getSize, so they stay 0 until that method runs.
	 */
	int y = 0;
	int h = 0;
 
  public Frame_VantagensComp() {
    super();
		initialize();	  
  }
  
  /**
   * Reports the panel's extent rather than the real frame size (set to 1000 high in initialize):
   * 50 + 478 + 10 = 538 pixels high once the panel is built.
   */
  public Dimension getSize() {
  	return new Dimension (fmeApp.width - 30, y + h + 10);
  }
  
  /**
   * Shifts the component up by n pixels while keeping its x, width and height; a negative n moves
   * it down.
   */
  void up_component (Component c, int n) {
  	Rectangle r = c.getBounds();
  	r.y -= n;
  	c.setBounds(r);
  }
  
  /**
   * Hides both title labels and lifts the panel 40 pixels into the freed space; the y field is not
   * updated, so getSize still reports the same height.
   */
  public void tirar_titulo() {
		jLabel_Titulo.setVisible(false);
		jLabel_PT2020.setVisible(false);
		up_component(jPanel_VantagemComp, 40);
  }
  
  /**
   * Page key passed to fmeApp.Paginas.getCaption for the validation group title and the print
   * header and footer.
   */
  String tag = "";
  
  int n_anos = 4;
  
  /**
   * A missing "n_anos" key keeps the current value, 4 by default; a present value must be a String
   * holding an integer, or the cast or parseInt throws.
   */
  public void set_params(String _tag, java.util.HashMap params) {
  	tag = _tag;
  	if (params.get("n_anos") != null) {
    	n_anos = Integer.parseInt((String)params.get("n_anos"));
    }
  }
  
  private void initialize() {
    // The null layout means every child keeps the bounds computed in getJPanel_VantagemComp.
    this.setSize(fmeApp.width - 35, 1000);
    this.setContentPane(getJContentPane());
    this.setResizable(false);
    this.setBorder(null);
    getContentPane().setLayout(null);
    setDebugGraphicsOptions(0);
    this.setMaximumSize(new java.awt.Dimension(2147483647,2147483647));
  }

  /**
   * Lazily builds the content pane once; later calls return the same panel, so the labels and the
   * grid panel are never created twice.
   */
  private javax.swing.JPanel getJContentPane() {
    if(jContentPane == null) {
    	jLabel_PT2020 = new Label2020();
    	
    	jLabel_Titulo = new LabelTitulo("CARACTERIZAÇÃO DO BENEFICIÁRIO");
    	
      jContentPane = new JPanel();
      jContentPane.setLayout(null);
      jContentPane.setOpaque(false);
      jContentPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
      jContentPane.add(jLabel_Titulo, null);
      jContentPane.add(jLabel_PT2020, null);
      jContentPane.add(getJPanel_VantagemComp(), null);
    }
    return jContentPane;
  }

 	
 	/**
 	 * The local x, y, w1, w2, w3 and h shadow the fields. With x=30, w1=80, w2=130 and w3=250, the
 	 * columns start at 30 (scope title), 115 (scope names), 250 (low cost) and 505
 	 * (differentiation). With y=50 and h=55, the header rows are 25 pixels high at 50 and 80, and
 	 * the grid rows start at 110 and 170.
 	 */
 	public javax.swing.JPanel getJPanel_VantagemComp() {

 		if(jPanel_VantagemComp == null) {
			int x = 30;
			int y = 50;
			int w1 = 80;
			int w2 = 130;
			int w3 = 250;
			int h = 55;
			jLabel_VantagemComp = new javax.swing.JLabel();
			jLabel_VantagemComp.setBounds(new java.awt.Rectangle(15,10,294,18));
			jLabel_VantagemComp.setText("<html>Natureza das Vantagens Competitivas da Empresa</html>");
			jLabel_VantagemComp.setFont(fmeComum.letra_bold);
			
			jLabel_Ambito = new javax.swing.JLabel();
			jLabel_Ambito.setBackground(fmeComum.colorBorder);
			jLabel_Ambito.setOpaque(true);
			// Twice a row height plus the 5-pixel gap (115 pixels) so this label spans both grid
			// rows starting at 110.
			jLabel_Ambito.setBounds(new java.awt.Rectangle(x,y + h + 5,w1,h*2 + 5));
			jLabel_Ambito.setText("<html><center>Âmbito<br>concorrêncial</center></html>");
			jLabel_Ambito.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jLabel_Ambito.setBorder(fmeComum.blocoBorder);
			
			jLabel_Largo = new javax.swing.JLabel();
			jLabel_Largo.setBackground(fmeComum.colorBorder);
			jLabel_Largo.setOpaque(true);
			jLabel_Largo.setBounds(new java.awt.Rectangle(x + w1 + 5,y + h + 5,w2,h));
			jLabel_Largo.setText("<html><center>Largo<br>(todo sector/mercado)</center></html>");
			jLabel_Largo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jLabel_Largo.setBorder(fmeComum.blocoBorder);

			jLabel_Estreito = new javax.swing.JLabel();
			jLabel_Estreito.setBackground(fmeComum.colorBorder);
			jLabel_Estreito.setOpaque(true);
			jLabel_Estreito.setBounds(new java.awt.Rectangle(x + w1 + 5,y + h + 5 + h + 5,w2,h));
			jLabel_Estreito.setText("<html><center>Estreito<br>(nichos mercado)</center></html>");
			jLabel_Estreito.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jLabel_Estreito.setBorder(fmeComum.blocoBorder);
			
			jLabel_TipoVantagem = new javax.swing.JLabel();
			jLabel_TipoVantagem.setBackground(fmeComum.colorBorder);
			jLabel_TipoVantagem.setOpaque(true);
			// Width w3*2+5 = 505 spans both advantage columns; height (h-5)/2 = 25 leaves room for
			// the sub-header row below it.
			jLabel_TipoVantagem.setBounds(new java.awt.Rectangle(x + w1 + 5 + w2 + 5,y,w3*2 + 5,(h-5)/2));
			jLabel_TipoVantagem.setText("<html><center>Tipo de Vantagem</center></html>");
			jLabel_TipoVantagem.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jLabel_TipoVantagem.setBorder(fmeComum.blocoBorder);
			
			jLabel_BaixoCusto = new javax.swing.JLabel();
			jLabel_BaixoCusto.setBackground(fmeComum.colorBorder);
			jLabel_BaixoCusto.setOpaque(true);
			jLabel_BaixoCusto.setBounds(new java.awt.Rectangle(x + w1 + 5 + w2 + 5,y + (h-5)/2 + 5,w3,(h-5)/2));
			jLabel_BaixoCusto.setText("<html><center>Baixo custo</center></html>");
			jLabel_BaixoCusto.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jLabel_BaixoCusto.setBorder(fmeComum.blocoBorder);
			
			jLabel_Diferenciacao = new javax.swing.JLabel();
			jLabel_Diferenciacao.setBackground(fmeComum.colorBorder);
			jLabel_Diferenciacao.setOpaque(true);
			jLabel_Diferenciacao.setBounds(new java.awt.Rectangle(x + w1 + 5 + w2 + 5 + w3 + 5,y + (h-5)/2 + 5,w3,(h-5)/2));
			jLabel_Diferenciacao.setText("<html><center>Diferenciação</center></html>");
			jLabel_Diferenciacao.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jLabel_Diferenciacao.setBorder(fmeComum.blocoBorder);
			
			// Each grid cell is a bordered label with no text; the check box above it is inset 10
			// pixels on every side, giving a 230 by 35 box inside a 250 by 55 cell.
			jLabel_Lideranca = new javax.swing.JLabel();
			jLabel_Lideranca.setBounds(new java.awt.Rectangle(x + w1 + 5 + w2 + 5,y + h + 5,w3,h));
			jLabel_Lideranca.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jLabel_Lideranca.setBorder(fmeComum.blocoBorder);
      jCheckBox_Lideranca = new javax.swing.JCheckBox("Liderança global em custos");
      jCheckBox_Lideranca.setOpaque(false);
			jCheckBox_Lideranca.setBounds(new java.awt.Rectangle(x + w1 + 5 + w2 + 5 + 10,y + h + 5 + 10,w3 - 20,h - 20));
      jCheckBox_Lideranca.setBorder(fmeComum.blocoBorder);
			
			jLabel_Concentracao = new javax.swing.JLabel();
			jLabel_Concentracao.setBounds(new java.awt.Rectangle(x + w1 + 5 + w2 + 5,y + h + 5 + h + 5,w3,h));
			jLabel_Concentracao.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jLabel_Concentracao.setBorder(fmeComum.blocoBorder);
      jCheckBox_Concentracao = new javax.swing.JCheckBox("Concentração com vantagens em custos");
      jCheckBox_Concentracao.setOpaque(false);
			jCheckBox_Concentracao.setBounds(new java.awt.Rectangle(x + w1 + 5 + w2 + 5 + 10,y + h + 5 + h + 5 + 10,w3 - 20,h - 20));
      jCheckBox_Concentracao.setBorder(fmeComum.blocoBorder);

			jLabel_DifGlobal = new javax.swing.JLabel();
			// x + w1 + 5 + w2 + w3 + 10 also equals 505, the same column as the Diferenciação
			// header.
			jLabel_DifGlobal.setBounds(new java.awt.Rectangle(x + w1 + 5 + w2 + w3 + 10,y + h + 5,w3,h));
			jLabel_DifGlobal.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jLabel_DifGlobal.setBorder(fmeComum.blocoBorder);
      jCheckBox_DifGlobal = new javax.swing.JCheckBox("Diferenciação global");
      jCheckBox_DifGlobal.setOpaque(false);
			jCheckBox_DifGlobal.setBounds(new java.awt.Rectangle(x + w1 + 5 + w2 + w3 + 10 + 10,y + h + 5 + 10,w3 - 20,h - 20));
      jCheckBox_DifGlobal.setBorder(fmeComum.blocoBorder);
      
			jLabel_ConcDiferenciacao = new javax.swing.JLabel();
			jLabel_ConcDiferenciacao.setBounds(new java.awt.Rectangle(x + w1 + 5 + w2 + w3 + 10,y + h + 5 + h + 5,w3,h));
			jLabel_ConcDiferenciacao.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jLabel_ConcDiferenciacao.setBorder(fmeComum.blocoBorder);
      jCheckBox_ConcDiferenciacao = new javax.swing.JCheckBox("Concentração com diferenciação");
      jCheckBox_ConcDiferenciacao.setOpaque(false);
			jCheckBox_ConcDiferenciacao.setBounds(new java.awt.Rectangle(x + w1 + 5 + w2 + w3 + 10 + 10,y + h + 5 + h + 5 + 10,w3 - 20,h - 20));
      jCheckBox_ConcDiferenciacao.setBorder(fmeComum.blocoBorder);
      
      // Makes the four boxes behave like radio buttons: selecting one deselects any other,
      // including the hidden jCheckBox_Clear.
      ButtonGroup group = new ButtonGroup();
			group.add(jCheckBox_Lideranca);
			group.add(jCheckBox_Concentracao);
			group.add(jCheckBox_DifGlobal);
			group.add(jCheckBox_ConcDiferenciacao);
			group.add(jCheckBox_Clear);
             
			jLabel_Justificacao = new javax.swing.JLabel("<html>Justifique a estratégia que a empresa vai seguir</html>");
			// Placed 15 pixels below the second grid row: 50+55+5+55+5+55+15 = 240.
			jLabel_Justificacao.setBounds(new java.awt.Rectangle(15, y + h + 5 + h + 5 + h + 15,fmeApp.width - 90,19));
			jLabel_Justificacao.setFont(fmeComum.letra);
			
      jTextArea_Justificacao = new javax.swing.JTextArea();
      jTextArea_Justificacao.setFont(fmeComum.letra);
      jTextArea_Justificacao.setLineWrap(true);
      jTextArea_Justificacao.setWrapStyleWord(true);
      jTextArea_Justificacao.setMargin(new java.awt.Insets(5, 5, 5, 5));
      jTextArea_Justificacao.addKeyListener(new java.awt.event.KeyListener() {
        public void keyTyped(java.awt.event.KeyEvent arg0) {}
        // keyReleased runs after the key has changed the text, so on_update sees the new content;
        // only keyboard edits trigger it from here.
        public void keyReleased(java.awt.event.KeyEvent arg0) {
          CBData.VantagensComp.on_update("texto");
        }
        public void keyPressed(java.awt.event.KeyEvent arg0) {}
      });

      jScrollPane_Justificacao = new javax.swing.JScrollPane();
			// Starts 18 pixels below the justification label (at 258) and has a fixed height of
			// 200, so longer text scrolls vertically.
			jScrollPane_Justificacao.setBounds(new java.awt.Rectangle(15,y + h + 5 + h + 5 + h + 15 + 18,fmeApp.width - 90,200));
      jScrollPane_Justificacao.setPreferredSize(new java.awt.Dimension(250, 250));
      jScrollPane_Justificacao.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
      jScrollPane_Justificacao.setViewportView(jTextArea_Justificacao);
      
			jLabel_Count = new javax.swing.JLabel("");
			// Right-aligned so that its right edge matches the scroll pane's, sitting 15 pixels
			// above the scroll pane and overlapping the justification label's row.
			jLabel_Count.setBounds(new java.awt.Rectangle(jScrollPane_Justificacao.getX() + jScrollPane_Justificacao.getWidth() - 200,jScrollPane_Justificacao.getY() - 15 ,200,20));
			jLabel_Count.setFont(fmeComum.letra_pequena);
			jLabel_Count.setForeground(Color.gray);
			jLabel_Count.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			
			jPanel_VantagemComp = new javax.swing.JPanel();
			jPanel_VantagemComp.setLayout(null);
			jPanel_VantagemComp.setOpaque(false);
			// Assigns the fields while setting bounds: this.y becomes 50 and this.h becomes
			// 50+55+5+55+5+55+15+18+200+20 = 478, computed from the locals y=50 and h=55.
			jPanel_VantagemComp.setBounds(new java.awt.Rectangle(15,this.y = 50,fmeApp.width - 60, this.h = y + h + 5 + h + 5 + h + 15 + 18 + 200 + 20));
			jPanel_VantagemComp.setBorder(fmeComum.blocoBorder);
			jPanel_VantagemComp.add(jLabel_VantagemComp, null);
			jPanel_VantagemComp.add(jLabel_Ambito, null);
			jPanel_VantagemComp.add(jLabel_Largo, null);
			jPanel_VantagemComp.add(jLabel_Estreito, null);
			jPanel_VantagemComp.add(jLabel_TipoVantagem, null);
			jPanel_VantagemComp.add(jLabel_BaixoCusto, null);
			jPanel_VantagemComp.add(jLabel_Diferenciacao, null);
			jPanel_VantagemComp.add(jLabel_Lideranca, null);
			jPanel_VantagemComp.add(jCheckBox_Lideranca, null);
			jPanel_VantagemComp.add(jLabel_Concentracao, null);
			jPanel_VantagemComp.add(jCheckBox_Concentracao, null);
			jPanel_VantagemComp.add(jLabel_DifGlobal, null);
			jPanel_VantagemComp.add(jCheckBox_DifGlobal, null);
			jPanel_VantagemComp.add(jLabel_ConcDiferenciacao, null);
			jPanel_VantagemComp.add(jCheckBox_ConcDiferenciacao, null);
			jPanel_VantagemComp.add(jLabel_Justificacao, null);
			jPanel_VantagemComp.add(jScrollPane_Justificacao, null);
			jPanel_VantagemComp.add(jLabel_Count, null);
    }

		return jPanel_VantagemComp; 		
 	}
  	
  /**
   * Each call replaces the handler, sets 10 and 50 pixel margins, takes the header and page footer
   * from this page's caption and the promoter footer from the "nome" field, then prints.
   */
  public void print_page() {
  	String caption = fmeApp.Paginas.getCaption(tag);
    print_handler = new CHPrint(this);
    print_handler.start();
    print_handler.margem_x = 10;
    print_handler.margem_y = 50;
    print_handler.header = _lib.get_titulo(caption);
    print_handler.footer_medida = fmeComum.title;
    print_handler.footer_pag = _lib.get_pagina(caption);
    print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
    print_handler.print_page();
  }  	
  
  /**
   * Page rendering and the page-index range are left entirely to the handler built by the last
   * print_page call.
   */
  public int print(Graphics g, PageFormat pf, int pageIndex) {
  	return print_handler.print(g, pf, pageIndex);
  } 
  
  /**
   * Clears the stored data first, then sends the same "texto" notification that typing sends, so
   * whatever reacts to text edits runs after the clear.
   */
  public void clear_page() {
  	CBData.VantagensComp.Clear();
  	CBData.VantagensComp.on_update("texto");
  }
  
  /**
   * Wraps the model's validation result in a group titled with this page's caption, passing null
   * and an empty string as the arguments to validar.
   */
  public CHValid_Grp validar_pg() {
    CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
  	grp.add_grp(CBData.VantagensComp.validar(null, ""));
  	return grp;
  }
}
